/*
 * Gson model of an activity type: nullable id and name, Serializable so it can travel in intents.
 */
package com.ns.rbkassetmanagement.domain.networking.response.activities.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivityType : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null
}
