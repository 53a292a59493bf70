/*
 * Gson target for the whole implement-list reply: a HiringData payload plus the message, response
 * flag and status code sent with it.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HiringImplementListBymondalIdResponse(
    @SerializedName("data")
    val data: HiringData,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
