/*
 * Pairs the list of ChcResponse records with a total revenue of whatever JSON type arrives.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("chcResponse")
    val chcResponse: List<ChcResponse>,
    @SerializedName("totalRevenue")
    val totalRevenue: Any
)
