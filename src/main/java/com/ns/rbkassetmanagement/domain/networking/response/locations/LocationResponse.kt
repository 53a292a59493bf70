/*
 * Extends BaseResponse and lets Gson fill the JSON "data" object into this package's Data type.
 */
package com.ns.rbkassetmanagement.domain.networking.response.locations

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class LocationResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
}
