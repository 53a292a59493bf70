/*
 * Gson target for a master-data payload holding three lists keyed "banks", "buildTypes" and
 * "designations"; any list absent from the JSON stays null, so callers must check before
 * iterating.
 */
package com.ns.rbkassetmanagement.domain.networking.response.master

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Data {
    @SerializedName("banks")
    var banks: ArrayList<Bank>? = null

    @SerializedName("buildTypes")
    var buildTypes: ArrayList<BuildType>? = null

    @SerializedName("designations")
    var designations: ArrayList<Designation>? = null

}
