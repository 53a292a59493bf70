/*
 * Carries one hiring request record: location and centre identifiers, tenant contact, rental date,
 * usage unit, charge and amount figures, hire status and reasons. Every property is nullable and
 * defaults to null, so a caller can build an instance with only the fields it has.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChcHiringtRequestData(
    val districtId: String? = null,
    val mandalId: String? = null,
    val implementId: String? = null,
    val rbkId: String? = null,
    val chcId: String? = null,
    val implementName: String? = null,
    val chcName: String? = null,
    val tenantName: String? = null,
    val mobileNumber: String? = null,
    val rentalDate: String? = null,
    val usageUnit: String? = null,
    val chargePerUnit: Int? = null,
    val acresCultivated: Double? = null,
    val totalAmount: Int? = null,
    val farmersBenefited: Int? = null,
    val hireStatus: String? = null,
    val utilisationValue: Int? = null,
    val from: String? = null,
    val type: String? = null,
    val villageName: String? = null,
    val sourceId: String? = null,
    val chcrentalId: String? = null,
    val reason: String? = null,
    val reject_reason: String? = null
) : Serializable
