/*
 * Reacts to a choice in the CHC spinner of the owning loan fragment by asking the fragment's view
 * model to load bank loan status for that CHC and the fragment's selected name. The placeholder
 * row is ignored.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R

internal class ChcSpinnerListener(private val owner: ChcLoanImplementFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        v: View?,
        pos: Int,
        id: Long
    ) {
        // Only real CHC rows trigger a load, so picking the "Select CHC" row does nothing.
        if (parent?.getItemAtPosition(pos).toString() != "Select CHC") {
            val vm = owner.mViewModel
            val spinner = owner.requireView()
                .findViewById<AppCompatSpinner>(R.id.chcListSpinnerBankLoan)
            // Row 0 is the placeholder, so spinner position 1 reads chcResponses[0], position 2
            // reads chcResponses[1], and so on.
            val index = spinner.selectedItemPosition - 1
            val chcId: String =
                owner.chcResponses?.get(index)?.chcId.toString()
            vm.loadBankLoanStatus(chcId, owner.selectedName)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
