/*
 * Holds a list of hiring responses with a revenue total, bound to JSON keys through Gson
 * @SerializedName.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because page is typed Any, Gson fills it with whatever structure the JSON holds.
 */
@Keep
data class Data(
    @SerializedName("chcResponse")
    val chcResponse: List<ChcHiringResponse>,
    @SerializedName("page")
    val page: Any,
    @SerializedName("totalRevenue")
    val totalRevenue: Int
)
