package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// @Keep means this class won't be renamed by the code shrinker (R8/ProGuard)
@Keep
data class ChcSaveDataResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
