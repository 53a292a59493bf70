/*
 * Gson target for the RBK-list reply, shaped like the implement-list reply but carrying an RbkData
 * payload whose rbkList is typed.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HiringRBKListResponse(
    @SerializedName("data")
    val data: RbkData,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Boolean,
    @SerializedName("status")
    val status: Int
)
