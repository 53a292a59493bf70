/*
 * Payload of HiringImplementListBymondalIdResponse, filled by Gson; only implementList has typed
 * elements.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Untyped fields hold whatever generic value Gson builds.
 */
@Keep
data class HiringData(
    @SerializedName("chcList")
    val chcList: Any,
    @SerializedName("implementList")
    val implementList: List<Implement>,
    @SerializedName("rbkList")
    val rbkList: Any
)
