/*
 * Shows the repair input only when the selected spinner item matches the repair string, ignoring
 * case, and then fills that input's text field.
 */
package app.createasset

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity

class RepairSelectionListener(private val activity: CreateNewAssetActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, l: Long) {
        val selectedItem = adapterView.getItemAtPosition(pos).toString()
        val isVisible =
            if (activity.getString(R.string.repair)
                    .equals(selectedItem, ignoreCase = true)
            ) View.VISIBLE else View.GONE

        activity.findViewById<TextInputLayout>(R.id.til_Repair)?.let {
            it.visibility = isVisible
        }

        // The layout is looked up again after its visibility changes, so the text is filled only
        // when the field has just become visible.
        activity.findViewById<TextInputLayout>(R.id.til_Repair)?.let { repairTil ->
            if (repairTil.visibility == View.VISIBLE) {
                // With no asset being edited, the field is cleared; otherwise it takes the asset's
                // comment.
                activity.findViewById<TextInputEditText>(R.id.ed_Repair)
                    ?.setText(if (activity.asset == null) "" else activity.asset?.comment)
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
