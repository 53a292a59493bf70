/*
 * Extends BaseResponse, but its data payload is read as a plain nullable string rather than an
 * object.
 */
package com.ns.rbkassetmanagement.domain.networking.response.rbk

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class RBKPerformance : BaseResponse() {
    @SerializedName("data")
    var data: String? = null
}
