/*
 * Adds the asset listing's data object, null when absent, to the BaseResponse fields.
 */
package com.ns.rbkassetmanagement.domain.networking.response.assets.listing

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class AssetListing : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
}
