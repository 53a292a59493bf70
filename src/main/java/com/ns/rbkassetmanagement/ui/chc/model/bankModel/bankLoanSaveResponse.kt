/*
 * Gson reads the reply to saving a bank loan into a message, a response flag and a status number.
 */
package com.ns.rbkassetmanagement.ui.chc.model.bankModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class bankLoanSaveResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
