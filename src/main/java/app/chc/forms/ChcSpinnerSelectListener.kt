/*
 * Reacts to picks on a ChcOrdersListFragment's CHC spinner by clearing its list and requesting
 * hiring records for the chosen CHC. The CHC id is read from fragment.orders at the spinner
 * position minus one, because position 0 holds the placeholder. Each request passes "HIRING" with
 * the fragment's status filter, date fields and CHC type.
 */
package app.chc.forms

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import dropdown.SpinnerModelAdapter

class ChcSpinnerSelectListener(val fragment: ChcOrdersListFragment) :
    AdapterView.OnItemSelectedListener {
    @SuppressLint("NotifyDataSetChanged", "SimpleDateFormat")
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val type = parent?.getItemAtPosition(position).toString()
        if (type != "Select CHC Name") {
            fragment.adapter.clear()

            // This branch uses get and !!, so it needs orders to be loaded and to hold an item at
            // that index.
            val chcId = fragment.orders?.get(fragment.binding.chcSpinner.selectedItemPosition - 1)!!.chcId
            fragment.submitHiring(
                chcId,
                "HIRING",
                fragment.statusFilter,
                fragment.toDate,
                fragment.fromDate,
                fragment.chcType
            )
            // A new status adapter is built after each CHC pick, from hiringStatusItems with
            // "Select by Status" as its placeholder.
            fragment.slabAdapter = SpinnerModelAdapter(
                fragment.requireContext(),
                fragment.buildSpinnerItems(
                    fragment.hiringStatusItems,
                    "Select by Status"
                )
            )
        } else {
            fragment.adapter.clear()
            // Here the position is shifted as above, so the placeholder reads no order. A toast is shown
            // when that lookup gives no id.
            val chcId = fragment.orders?.getOrNull(fragment.binding.chcSpinner.selectedItemPosition - 1)?.chcId
            if (chcId != null) {
                fragment.submitHiring(
                    chcId,
                    "HIRING",
                    fragment.statusFilter,
                    fragment.toDate,
                    fragment.fromDate,
                    fragment.chcType
                )
            } else {
                Toast.makeText(fragment.context, "Select CHC", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only a toast is shown; the list and the request state stay unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        Toast.makeText(
            fragment.requireContext(),
            "CHC List Nothing Selected..",
            Toast.LENGTH_SHORT
        ).show()
    }
}
