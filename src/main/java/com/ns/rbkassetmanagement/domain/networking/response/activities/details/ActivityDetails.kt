/*
 * Holds one activity's details as Gson reads them from JSON, including its pictures as Pic
 * objects. It is Serializable so it can travel through Java serialization.
 */
package com.ns.rbkassetmanagement.domain.networking.response.activities.details

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivityDetails : Serializable {
    @SerializedName("activity_frequency")
    var activity_frequency: String? = null

    @SerializedName("priority")
    var activity_priority: String? = null

    @SerializedName("desc")
    var desc: String? = null

    /**
     * Numeric here, unlike the String from in the listing Activity; stays 0 when the key is
     * absent.
     */
    @SerializedName("from")
    var from: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("pics")
    var pics: ArrayList<Pic>? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("to")
    var to: Long = 0
}
