/*
 * Gson reads the progress reply into a payload, a message, a response flag and a status. Data here
 * is this package's type, since bankModel is not imported.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChcHiringOrFortnightProgressResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
