/*
 * Models one CHC rental record as Gson reads it from JSON, and Data holds a list of these records.
 * Most fields are typed Any, so their Kotlin type depends on the JSON value received.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills an Any field with a Double for a JSON number, a String for text or a map for an
 * object, so callers must check the type before casting it.
 */
@Keep
data class ChcResponse(
    @SerializedName("acresCultivated")
    val acresCultivated: Any,
    @SerializedName("amountReceived")
    val amountReceived: Any,
    @SerializedName("chargePerUnit")
    val chargePerUnit: Any,
    @SerializedName("chcId")
    val chcId: String,
    @SerializedName("chcName")
    val chcName: String,
    @SerializedName("farmersBenefited")
    val farmersBenefited: Any,
    @SerializedName("implementId")
    val implementId: String?,
    @SerializedName("implementName")
    val implementName: String?,
    @SerializedName("rentedDate")
    val rentedDate: Any,
    @SerializedName("tenantName")
    val tenantName: Any,
    @SerializedName("totalAmount")
    val totalAmount: Any,
    @SerializedName("usageUnit")
    val usageUnit: Any,
    @SerializedName("utilisationValue")
    val utilisationValue: Any
)
