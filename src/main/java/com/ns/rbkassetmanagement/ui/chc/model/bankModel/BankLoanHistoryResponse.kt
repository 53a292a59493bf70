/*
 * Envelope of a loan history reply: Gson fills a Data payload, a message, a boolean response flag
 * and an integer status.
 */
package com.ns.rbkassetmanagement.ui.chc.model.bankModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankLoanHistoryResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
