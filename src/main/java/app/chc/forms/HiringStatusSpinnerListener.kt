/*
 * Applies a hiring-status filter picked from a spinner. For "Hired", "Not-Hired" or "Pending" it
 * stores the matching code in fragment.statusFilter and clears the list adapter. It then calls
 * submitHiring for the selected CHC, passing the code with the fragment's date range and chcType.
 * Other labels change nothing. The stored statusFilter is what ChcTypeSpinnerListener sends with
 * later type changes.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView

class HiringStatusSpinnerListener(
    private val fragment: ChcOrdersListFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = parent?.getItemAtPosition(position).toString()
        // CHC spinner position 0 is the placeholder, so positions are shifted by one: position 3
        // reads orders[2]. Position 0 has no CHC, so the status is kept but no request is sent.
        val chcId = fragment.orders?.getOrNull(fragment.binding.chcSpinner.selectedItemPosition - 1)
        when (selectedItem) {
            "Hired" -> {
                fragment.statusFilter = "HIRED"
                // The adapter is cleared before the early return, so with no CHC the list empties
                // and nothing reloads it.
                fragment.adapter.clear()
                fragment.submitHiring(
                    chcId?.chcId ?: return,
                    "HIRING",
                    "HIRED",
                    fragment.toDate,
                    fragment.fromDate,
                    fragment.chcType
                )

            }
            "Not-Hired" -> {
                // Same steps as "Hired", with the NOT_HIRED code.
                fragment.statusFilter = "NOT_HIRED"
                fragment.adapter.clear()
                fragment.submitHiring(
                    chcId?.chcId ?: return,
                    "HIRING",
                    "NOT_HIRED",
                    fragment.toDate,
                    fragment.fromDate,
                    fragment.chcType
                )
            }
            "Pending" -> {
                // Same steps again, with the PENDING code.
                fragment.statusFilter = "PENDING"
                fragment.adapter.clear()
                fragment.submitHiring(
                    chcId?.chcId ?: return,
                    "HIRING",
                    "PENDING",
                    fragment.toDate,
                    fragment.fromDate,
                    fragment.chcType
                )
            }
        }
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {


    }
}
