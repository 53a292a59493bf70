/*
 * Gson model for one entry of Data.chcResponse in the implement listing, mapping each JSON key to
 * the property of the same name. Every field is nullable with a null default, so a missing key
 * gives null. Money and usage values arrive as strings, and only status is an Int.
 */
package app.response.implement

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor.
 */
data class ImplementChcResponse(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("chcId")
	val chcId: String? = null,

	@field:SerializedName("chcName")
	val chcName: String? = null,

	@field:SerializedName("implementId")
	val implementId: String? = null,

	@field:SerializedName("implementName")
	val implementName: String? = null,

	@field:SerializedName("tenantName")
	val tenantName: String? = null,

	@field:SerializedName("rentalDate")
	val rentalDate: String? = null,

	@field:SerializedName("utilisationValue")
	val utilisationValue: String? = null,

	@field:SerializedName("usageUnit")
	val usageUnit: String? = null,

	@field:SerializedName("chargePerUnit")
	val chargePerUnit: String? = null,

	@field:SerializedName("farmersBenefited")
	val farmersBenefited: String? = null,

	@field:SerializedName("acresCultivated")
	val acresCultivated: String? = null,

	@field:SerializedName("totalAmount")
	val totalAmount: String? = null,

	@field:SerializedName("amountReceived")
	val amountReceived: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
