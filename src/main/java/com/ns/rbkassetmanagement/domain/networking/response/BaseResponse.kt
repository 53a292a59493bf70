/*
 * Common response fields that other responses get by extending this open class.
 */
package com.ns.rbkassetmanagement.domain.networking.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseResponse {

    /**
     * Reads the value from either a message or a Message key.
     */
    @SerializedName(value = "message", alternate = ["Message"])
    var message: String? = null

    @SerializedName("response")
    var response: Boolean = false

    @SerializedName("status")
    var status = 0

}
