/*
 * Stores the selected spinner item's id in pendingId, with a null id becoming -1. Only ids other
 * than -1 and 0 also put the item's value in the label and set active.
 */
package app.nortedex

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment

class SpinnerSelectionListener(private val fragment: NorteDexFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        fragment.pendingId = fragment.items[position].id ?: -1
        if (fragment.pendingId != -1 && fragment.pendingId != 0) {
            fragment.mBinding.selectedGdLabel.text = fragment.items[position].value
            fragment.mBinding.active = true
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
