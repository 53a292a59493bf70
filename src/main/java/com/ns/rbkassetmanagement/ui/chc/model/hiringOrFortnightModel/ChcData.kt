/*
 * Gson reads a list of Chc records, plus implement and RBK lists left untyped as Any.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChcData(
    @SerializedName("chcList")
    val chcList: List<Chc>,
    @SerializedName("implementList")
    val implementList: Any,
    @SerializedName("rbkList")
    val rbkList: Any
)
