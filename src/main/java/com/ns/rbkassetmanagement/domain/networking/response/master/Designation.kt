/*
 * Gson model of a designation: nullable id and name, Serializable for intents.
 */
package com.ns.rbkassetmanagement.domain.networking.response.master

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Designation : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null
}
