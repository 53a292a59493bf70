/*
 * Holds one hiring entry as a Gson-mapped value: each property is bound to a fixed JSON key by
 * @SerializedName, and every property is nullable with a null default, so callers can build any
 * subset with named arguments and Gson can fill or omit fields freely. Implementing Serializable
 * lets instances pass through Java serialization.
 */
package com.ns.rbkassetmanagement.ui.chc.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChcHiringFortnightRequestData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("acresCultivated")
    val acresCultivated: Double? = null,
    @SerializedName("chargePerUnit")
    val chargePerUnit: Int? = null,
    @SerializedName("chcId")
    val chcId: String? = null,
    @SerializedName("chcName")
    val chcName: String? = null,
    @SerializedName("districtId")
    val districtId: String? = null,
    @SerializedName("farmersBenefited")
    val farmersBenefited: Int? = null,
    @SerializedName("implementId")
    val implementId: String? = null,
    @SerializedName("implementName")
    val implementName: String? = null,
    @SerializedName("mandalId")
    val mandalId: String? = null,
    @SerializedName("rbkId")
    val rbkId: String? = null,
    @SerializedName("rentalDate")
    val rentalDate: String? = null,
    @SerializedName("subDivisionId")
    val subDivisionId: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: Int? = null,
    @SerializedName("usageUnit")
    val usageUnit: String? = null,
    @SerializedName("utilisationValue")
    val utilisationValue: Int? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("slabType")
    val slabType: String? = null,
    @SerializedName("chcrentalId")
    val chcrentalId: String? = null,
    @SerializedName("hireStatus")
    val hireStatus: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
):Serializable
