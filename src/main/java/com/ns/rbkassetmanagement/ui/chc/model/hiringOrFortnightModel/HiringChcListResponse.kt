/*
 * Wraps a hiring list reply: a ChcData payload plus message, boolean response flag and numeric
 * status, each bound by Gson to its matching JSON key.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HiringChcListResponse(
    @SerializedName("data")
    val data: ChcData,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
