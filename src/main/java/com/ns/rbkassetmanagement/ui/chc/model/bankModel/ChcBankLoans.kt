/*
 * One bank loan entry as parsed by Gson; date and addtDate are typed Any, so each holds whatever
 * JSON value arrives, such as a String.
 */
package com.ns.rbkassetmanagement.ui.chc.model.bankModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChcBankLoans(
    @SerializedName("date")
    val date: Any,
    @SerializedName("addtLoan")
    val addtLoan: Int,
    @SerializedName("addtDate")
    val addtDate: Any,
    @SerializedName("amountPaid")
    val amountPaid: Int,
    @SerializedName("emiNumber")
    val emiNumber: Int,
    @SerializedName("paymentDate")
    val paymentDate: String
)
