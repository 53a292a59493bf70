/*
 * Gson model of an asset category: nullable id and name, Serializable so it can travel in intents.
 */
package com.ns.rbkassetmanagement.domain.networking.response.assets.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Category : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null
}
