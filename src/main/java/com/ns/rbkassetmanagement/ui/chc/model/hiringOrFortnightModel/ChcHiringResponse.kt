/*
 * Holds one hiring record for an implement, which Gson parses from JSON, with each property bound
 * to its JSON key through @SerializedName. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null instead of failing.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChcHiringResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("chcId") val chcId: String? = null,
    @SerializedName("chcName") val chcName: String? = null,
    @SerializedName("implementId") val implementId: String? = null,
    @SerializedName("implementName") val implementName: String? = null,
    @SerializedName("tenantName") val tenantName: String? = null,
    @SerializedName("rentalDate") val rentalDate: String? = null,
    @SerializedName("utilisationValue") val utilisationValue: Int? = null,
    @SerializedName("usageUnit") val usageUnit: String? = null,
    @SerializedName("chargePerUnit") val chargePerUnit: Int? = null,
    @SerializedName("farmersBenefited") val farmersBenefited: Int? = null,
    @SerializedName("acresCultivated") val acresCultivated: Double? = null,
    @SerializedName("totalAmount") val totalAmount: Int? = null,
    @SerializedName("amountReceived") val amountReceived: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("hireStatus") val hireStatus: String? = null,
    @SerializedName("otherRbkName") val otherRbkName: String? = null,
    @SerializedName("rbkId") val rbkId: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("slabType") val slabType: String? = null
) : Serializable
