/*
 * Holds a CHC rental record with the same fields as ChcResponse but concrete types, and it can be
 * written with Java serialization.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike ChcResponse, rentedDate reads the JSON key rentalDate. A fractional number such as 12.5
 * in any Int field makes Gson fail the whole parse.
 */
@Keep
data class ChcResponseX(
    @SerializedName("acresCultivated")
    val acresCultivated: Int,
    @SerializedName("amountReceived")
    val amountReceived: Int,
    @SerializedName("chargePerUnit")
    val chargePerUnit: Int,
    @SerializedName("chcId")
    val chcId: String,
    @SerializedName("chcName")
    val chcName: Any,
    @SerializedName("farmersBenefited")
    val farmersBenefited: Int,
    @SerializedName("implementId")
    val implementId: String,
    @SerializedName("implementName")
    val implementName: Any,
    @SerializedName("rentalDate")
    val rentedDate: String,
    @SerializedName("tenantName")
    val tenantName: String,
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("usageUnit")
    val usageUnit: String,
    @SerializedName("utilisationValue")
    val utilisationValue: Int
) : Serializable
