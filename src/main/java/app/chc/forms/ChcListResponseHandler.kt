/*
 * Handles the reply to a CHC list request for ChcBankLoanHistoryFragment. invoke takes the raw
 * Retrofit Response. On HTTP 200 with a body, it either fills the fragment's chcResponses and
 * spinnerType adapter or, for an empty list, resets both and blanks the loan fields. Any other
 * status shows the response message as an error.
 */
package app.chc.forms

import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import java.net.HttpURLConnection
import kotlin.jvm.internal.Lambda
import retrofit2.Response

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Unit, so it can be passed wherever a
 * one-argument callback is expected.
 */
class ChcListResponseHandler(val context: ChcBankLoanHistoryFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument must be a Retrofit Response, or the cast fails; a 200 reply with a null body
     * does nothing.
     */
    override fun invoke(p1: Any?) {
        (p1 as Response<*>).let { response ->
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val chcResponse = response.body() as ChcRBKWISEList?
                    chcResponse?.let {
                        if (it.data.chcResponse.isNotEmpty()) {
                            // The new entries are appended to whatever chcResponses already holds,
                            // and the adapter is rebuilt from that combined list through
                            // buildChcSpinnerList.
                            context.chcResponses?.addAll(it.data.chcResponse)
                            /** Setting up the Spinner with adapter with List data */
                            context.spinnerAdapter = SpinnerModelAdapter(
                                context.requireContext(),
                                context.buildChcSpinnerList(context.chcResponses)
                            )
                            context.binding.spinnerType.adapter = context.spinnerAdapter
                           context.binding.spinnerType.setSelection(1)
                        } else {
                            // Clearing first means the adapter rebuilt below holds only what
                            // buildChcSpinnerList produces for an empty list. The four loan and
                            // date fields are also blanked, so values shown for an earlier CHC do
                            // not remain.
                            context.chcResponses?.clear()
                            context.requireView().findViewById<TextView>(R.id.tvBankLoanReleased).text =
                                ""
                            context.requireView().findViewById<TextView>(R.id.tvChcBankLoanAmountPaid).text =
                                ""
                            context.requireView().findViewById<AppCompatTextView>(R.id.chc_bank_history_from_date).text =
                                ""
                            context.requireView().findViewById<AppCompatTextView>(R.id.chc_bank_history_to_date).text =
                                ""
                            context.spinnerAdapter = SpinnerModelAdapter(
                                context.requireContext(),
                                context.buildChcSpinnerList(context.chcResponses)
                            )
                            context.binding.spinnerType.adapter = context.spinnerAdapter
                            Toast.makeText(context.requireContext(), "No CHC Found", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                else -> {
                    (context.activity as YSRBaseActivity).showErrorMessage(
                        response.message()
                    )
                }
            }
        }
    }
}
