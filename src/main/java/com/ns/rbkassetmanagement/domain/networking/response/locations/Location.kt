/*
 * Gson model of one location entry: a nullable id and a display name, Serializable so it can be
 * passed between screens.
 */
package com.ns.rbkassetmanagement.domain.networking.response.locations

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One district, mandal or RBK of ysr/user/locations.
 */
class Location : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null
}
