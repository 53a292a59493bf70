/*
 * Payload of HiringRBKListResponse; mirrors HiringData but types rbkList instead of implementList.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * chcList and implementList stay untyped here.
 */
@Keep
data class RbkData(
    @SerializedName("chcList")
    val chcList: Any,
    @SerializedName("implementList")
    val implementList: Any,
    @SerializedName("rbkList")
    val rbkList: List<Rbk>
)
