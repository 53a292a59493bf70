/*
 * Records a CHC type choice ("OWN", "FARMER" or "OTHER") on the fragment and requests hiring
 * orders for it. Each of the three labels reads the selected CHC from fragment.orders through
 * SpinnerItemGetter. It then calls submitHiring with "HIRING", the fragment's current
 * statusFilter, its date range and the new chcType. Any other label does nothing.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import android.view.View
import android.widget.AdapterView
import app.clicks.SpinnerItemGetter

class ChcTypeSpinnerListener(
    private val fragment: ChcOrdersListFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent turns into the text "null", which matches no branch.
        val selectedItem = parent?.getItemAtPosition(position).toString()
        // With no orders loaded or no CHC chosen, the selection is not recorded and no request is sent.
        if (fragment.orders?.isNotEmpty() == true && fragment.binding.chcSpinner.selectedItemPosition > 0) {
            when (selectedItem) {
                "Own RBK" -> {
                    // chcType is stored before the request, so later status changes send the same
                    // type.
                    fragment.chcType = "OWN"
                    val response = fragment.orders?.let {
                        SpinnerItemGetter.getItemAt(
                            fragment.binding.chcSpinner,
                            1, it
                        ) as ChcResponse?
                    }
                    // The lookup result must not be null here: the !! throws instead of sending a
                    // request.
                    fragment.submitHiring(
                        response!!.chcId,
                        "HIRING",
                        fragment.statusFilter,
                        fragment.toDate,
                        fragment.fromDate,
                        fragment.chcType
                    )
                }
                "Farmer Portal" -> {
                    // Same lookup and request as the branch above, but with the farmer type code.
                    fragment.chcType = "FARMER"
                    val response = fragment.orders?.let {
                        SpinnerItemGetter.getItemAt(
                            fragment.binding.chcSpinner,
                            1, it
                        ) as ChcResponse?
                    }
                    fragment.submitHiring(
                        response!!.chcId,
                        "HIRING",
                        fragment.statusFilter,
                        fragment.toDate,
                        fragment.fromDate,
                        fragment.chcType
                    )
                }
                "Other RBK" -> {
                    // Same lookup and request again, with the other-RBK type code.
                    fragment.chcType = "OTHER"
                    val response = fragment.orders?.let {
                        SpinnerItemGetter.getItemAt(
                            fragment.binding.chcSpinner,
                            1, it
                        ) as ChcResponse?
                    }
                    fragment.submitHiring(
                        response!!.chcId,
                        "HIRING",
                        fragment.statusFilter,
                        fragment.toDate,
                        fragment.fromDate,
                        fragment.chcType
                    )
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
