/*
 * Gson fills this bank-loan summary from JSON, binding each property to the key named in its
 * SerializedName rather than its Kotlin name.
 */
package com.ns.rbkassetmanagement.ui.chc.model.bankModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its Int at 0.
 */
@Keep
data class Data(
    @SerializedName("chcBankLoansList")
    val chcBankLoansList: List<ChcBankLoans>,
    @SerializedName("payment_mode")
    val paymentMode: String,
    @SerializedName("total_loan_amount_paid")
    val totalLoanAmountPaid: Int,
    @SerializedName("total_loan_amount_sanctioned")
    val totalLoanAmountSanctioned: Int,
    @SerializedName("total_no_of_emis_paid")
    val totalNoOfEmisPaid: Int,
    @SerializedName("max_amount_limit")
    val max_amount_limit: Int
)
