/*
 * Describes one picture attached to activity details: its id, pic value, pic_name and coordinates,
 * each mapped from a JSON key by Gson.
 */
package com.ns.rbkassetmanagement.domain.networking.response.activities.details

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pic : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("latitude")
    var latitute: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("pic")
    var pic: String? = null

    @SerializedName("pic_name")
    var picName: String? = null
}
