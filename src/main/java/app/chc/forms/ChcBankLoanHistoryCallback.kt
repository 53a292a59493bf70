/*
 * Handles the bank loan history response for the CHC loan form and configures the owning
 * fragment's fields from it. On a success status it unlocks the paid-amount field and review
 * button. It copies the paid, sanctioned and limit totals into the fragment and sets the payment
 * mode spinner and the next installment number. It then sets the loan amount fields by comparing
 * the sanctioned amount with the limit. Any other status shows the body's message through the
 * hosting activity. It is called as a Function1 with a Retrofit Response and always returns Unit.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.widget.Toast
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankLoanHistoryResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import retrofit2.Response

internal class ChcBankLoanHistoryCallback(private val owner: ChcLoanImplementFragment) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        // The cast is unchecked, so any argument other than a Response throws here. A null body
        // makes the status check false and sends control to the error branch.
        val chcProfiles1 = param as Response<BankLoanHistoryResponse>
        val resp = chcProfiles1.body()
        if (resp?.status?.toInt() == ResponseCodes.API_SUCCESS) {

            owner.binding.amountPaidEdit.hint = "Enter"
            owner.binding.amountPaidEdit.isEnabled = true
            owner.binding.btnChcBankLoanReview.isEnabled = true

            owner.binding.amountPaidEdit.text?.clear()

            val apiResponse = (param as Response<BankLoanHistoryResponse>).body()

            // This point is reached only when the status matched, so the body is non-null.
            // selectedPosition holds the total amount paid, not a spinner index.
            owner.selectedPosition = apiResponse!!.data.totalLoanAmountPaid // Assign the value to selectedPosition
            owner.lowerBound = apiResponse.data.totalLoanAmountSanctioned
            owner.upperBound = apiResponse.data.max_amount_limit

            val selectedValue  = 1
            // The loan amount entry is limited to 1..upperBound, so upperBound must already be
            // non-null here.
            owner.binding.loanAmountEdit.filters = arrayOf(owner.RangeInputFilter(selectedValue, owner.upperBound!!))

            owner.binding.installmentEdit.isEnabled = false
            // The installment shown is the next one due. For example, 3 EMIs paid gives 4.
            val totalNumberOfEmi = apiResponse.data.totalNoOfEmisPaid + 1

            val emiFrequencyOfLoan = apiResponse.data.paymentMode

            // For a known mode, the spinner is rebuilt from buildPaymentModes, set to a fixed
            // position from 1 to 4 and locked. Those positions depend on the order of items in
            // that list.
            when (emiFrequencyOfLoan) {

                "MONTHLY" -> {
                    owner.binding.paymentModeSpinner.adapter = SpinnerModelAdapter(
                        owner.requireContext(),
                        ChcLoanImplementFragment.buildPaymentModes(owner)
                    )
                    owner.binding.paymentModeSpinner.setSelection(1)
                    owner.binding.paymentModeSpinner.isEnabled = false
                }
                "QUARTERLY" -> {
                    owner.binding.paymentModeSpinner.adapter = SpinnerModelAdapter(
                        owner.requireContext(),
                        ChcLoanImplementFragment.buildPaymentModes(owner)
                    )
                    owner.binding.paymentModeSpinner.setSelection(2)
                    owner.binding.paymentModeSpinner.isEnabled = false
                }
                "HALF-YEARLY" -> {
                    owner.binding.paymentModeSpinner.adapter = SpinnerModelAdapter(
                        owner.requireContext(),
                        ChcLoanImplementFragment.buildPaymentModes(owner)
                    )
                    owner.binding.paymentModeSpinner.setSelection(3)
                    owner.binding.paymentModeSpinner.isEnabled = false
                }
                "YEARLY" -> {
                    owner.binding.paymentModeSpinner.adapter = SpinnerModelAdapter(
                        owner.requireContext(),
                        ChcLoanImplementFragment.buildPaymentModes(owner)
                    )
                    owner.binding.paymentModeSpinner.setSelection(4)
                    owner.binding.paymentModeSpinner.isEnabled = false
                }
                else -> {
                    // An unknown or null mode lets the user choose. The list starts with a "-1"
                    // placeholder followed by the fragment's paymentModes, and any loan amount
                    // typed earlier is cleared.
                    val paymentModeItems = ArrayList<SpinnerModel>()
                    SpinnerItemBuilder.addItem("-1", "Select Payment Mode", paymentModeItems)
                    owner.paymentModes?.forEach {
                        paymentModeItems.add(SpinnerModel(it.code.toString(), it.label))
                    }
                    owner.paymentModeAdapter = SpinnerModelAdapter(
                        owner.requireContext(),
                        paymentModeItems
                    )
                    owner.binding.paymentModeSpinner.adapter = owner.paymentModeAdapter
                    owner.binding.paymentModeSpinner.isEnabled = true
                    owner.binding.loanAmountEdit.text?.clear()

                }
            }

            owner.binding.installmentEdit.setText(totalNumberOfEmi.toString())

            // The first matching case wins. If sanctioned 50000 is below limit 80000, the amount
            // is prefilled and locked, and the additional amount is capped at 1..30000. If
            // sanctioned is 0, the user enters the amount. If sanctioned equals the limit, the
            // limit is reported as reached. When sanctioned exceeds the limit, no case runs.
            when {
                (owner.lowerBound!! < owner.upperBound!! && owner.lowerBound != 0) -> {
                    owner.binding.loanAmountEdit.setText(owner.lowerBound.toString())
                    owner.binding.additionalLoanAmountEdit.filters = arrayOf(owner.RangeInputFilter(1,owner.upperBound!! - owner.lowerBound!!))
                    owner.binding.loanAmountEdit.isEnabled = false
                    owner.binding.additionalLoanSpinner.adapter = owner.loanAdapter
                }
                owner.lowerBound == 0 -> {
                    owner.binding.loanAmountEdit.isEnabled = true
                    owner.binding.loanAmountLayout.hint = ""
                    owner.binding.additionalLoanSpinner.adapter = null
                }
                (owner.lowerBound == owner.upperBound) -> {
                    owner.binding.loanAmountEdit.setText(owner.lowerBound.toString())
                    owner.binding.additionalLoanSpinner.adapter = null
                    owner.binding.loanAmountEdit.isEnabled = false
                    owner.binding.loanAmountEdit.setText((owner.lowerBound).toString())
                    Toast.makeText(owner.requireContext(), "Loan amount limit is exceeded.", Toast.LENGTH_SHORT).show()
                }
            }

            // Completion is detected when the amount paid equals twice the limit. For example,
            // limit 100000 and paid 200000 gives 0, which locks the paid field and the review
            // button.
            if (((owner.upperBound!!*2)-owner.selectedPosition!!) == 0) {
                Toast.makeText(
                    owner.requireContext(),
                    "Total loan amount completed",
                    Toast.LENGTH_SHORT
                ).show()
                owner.binding.amountPaidEdit.hint = "Total loan amount completed"
                owner.binding.amountPaidEdit.isEnabled = false
                owner.binding.btnChcBankLoanReview.isEnabled = false
            }
        } else {
            (owner.activity as YSRBaseActivity).showErrorMessage((param as Response<BankLoanHistoryResponse>).body()?.message)
        }

        // Unit is returned to satisfy the Function1<Any, Any> signature.
        return Unit
    }


}
