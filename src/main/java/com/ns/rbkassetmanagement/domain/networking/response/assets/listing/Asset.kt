/*
 * Models one asset from the listing JSON, with Gson mapping each short JSON key to a property. It
 * is Serializable so it can pass through Java serialization.
 */
package com.ns.rbkassetmanagement.domain.networking.response.assets.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Asset : Serializable {
    @SerializedName("brand")
    var brand: String? = null

    /**
     * categoryId and category arrive as a separate id and name.
     */
    @SerializedName("categoryId")
    var catId: String? = null

    @SerializedName("category")
    var catName: String? = null

    @SerializedName("comment")
    var comment: String? = null

    /**
     * delivOn, instOn and sts are nullable numbers, so an absent key leaves null rather than 0.
     */
    @SerializedName("delivOn")
    var delivOn: Long? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("instOn")
    var instOn: Long? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("otherCat")
    var otherCat: String? = null

    @SerializedName("pic")
    var pic: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("serial")
    var serial: String? = null

    @SerializedName("sts")
    var sts: Int? = null

    @SerializedName("updatedOn")
    var updatedOn: String? = null
}
