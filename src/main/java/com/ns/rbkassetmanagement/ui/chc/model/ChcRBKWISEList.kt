/*
 * Maps a JSON response envelope for Gson: a Data payload alongside a message, a boolean response
 * flag and an integer status.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChcRBKWISEList(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
