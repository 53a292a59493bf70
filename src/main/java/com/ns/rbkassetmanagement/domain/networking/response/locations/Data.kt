/*
 * Gson wrapper around the list of locations in a locations reply.
 */
package com.ns.rbkassetmanagement.domain.networking.response.locations

import com.google.gson.annotations.SerializedName

/**
 * "locations" stays null when the key is absent from the response.
 */
class Data {
    @SerializedName("locations")
    var locations: ArrayList<Location>? = null
}
