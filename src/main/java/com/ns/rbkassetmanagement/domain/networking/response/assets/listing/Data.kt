/*
 * Carries one page of assets plus the category and sts lists; every field, perPage included, stays
 * null when its key is missing.
 */
package com.ns.rbkassetmanagement.domain.networking.response.assets.listing

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("assets")
    var assets: ArrayList<Asset>? = null

    @SerializedName("categories")
    var categories: ArrayList<Category>? = null

    @SerializedName("perPage")
    var perPage: Int? = null

    @SerializedName("stsList")
    var stsList: ArrayList<StsList>? = null
}
