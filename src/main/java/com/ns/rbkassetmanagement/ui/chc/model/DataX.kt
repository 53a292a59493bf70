/*
 * Gson-mapped payload pairing a list of ChcResponseX records with an integer total revenue.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataX(
    @SerializedName("chcResponse")
    val chcResponse: List<ChcResponseX>,
    @SerializedName("totalRevenue")
    val totalRevenue: Int
)
