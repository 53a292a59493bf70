/*
 * Request body for submitting a CHC bank loan form, turned into JSON by Gson and marked
 * Serializable so it can also be passed as a Java-serialized object.
 */
package com.ns.rbkassetmanagement.ui.chc.model.bankModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers set only what they have; Gson by
 * default leaves null fields out of the JSON, and repaymentDate is written under the key
 * dateofRepayment.
 */
@Keep
data class BankFormDataRequest(

    @SerializedName("chcId")
    val chcId: String? = null,

    @SerializedName("loanSanctioned")
    val loanSanctioned: Long? = null,

    @SerializedName("additionalLoan")
    val additionalLoan: Long? = null,

    @SerializedName("addtLoanDate")
    val addtLoanDate: String? = null,

    @SerializedName("dateofRepayment")
    val repaymentDate: String? = null,

    @SerializedName("noOfEmisPaid")
    val noOfEmisPaid: Int? = null,

    @SerializedName("loanAmountPaid")
    val loanAmountPaid: Long? = null,

    @SerializedName("chcType")
    val chcType: String? = null,

    @SerializedName("paymentMode")
    val paymentMode: String? = null,

    @SerializedName("districtId")
    val districtId: String? = null,

    @SerializedName("mandalId")
    val mandalId: String? = null,

    @SerializedName("rbkId")
    val rbkId: String? = null,

    @SerializedName("subDivisionId")
    val subDivisionId: String? = null,

    @SerializedName("chcName")
    val chcName: String? = null,

): Serializable
