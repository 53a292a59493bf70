/*
 * Models a Gson-parsed CHC history reply: a DataX payload with a message, a response flag and a
 * status.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Shrinking must not rename or remove this class.
 */
@Keep
data class CHCHistoryListResponse(
    @SerializedName("data")
    val `data`:DataX,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
