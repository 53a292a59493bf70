/*
 * Reacts to category spinner selections on CreateNewAssetActivity. While the activity's hasStatus
 * flag is set, the event only clears the flag. Otherwise it shows the other-category input only
 * for the "others" entry, and it rebuilds the status spinner, passing true only for the digital
 * kiosk entry.
 */
package app.createasset

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity

class CategorySelectionListener(private val activity: CreateNewAssetActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, l: Long) {
        // While the flag is set, this selection event is only consumed and the flag cleared
        if (activity.hasStatus) {
            activity.hasStatus = false
        } else {
            activity.hasStatus = false
            val selectedItem = adapterView.getItemAtPosition(pos).toString()
            // Both checks compare against localized strings and ignore case, so "OTHERS" also
            // matches.
            val isVisible = if (activity.getString(R.string.others)
                    .equals(selectedItem, ignoreCase = true)
            ) View.VISIBLE else View.GONE
            if (activity.getString(R.string.str_digital_kiosk)
                    .equals(selectedItem, ignoreCase = true)
            ) activity.setupStatusSpinner(true) else activity.setupStatusSpinner()
            // The ?.let skips the change when the layout has no til_OtherCat view.
            activity.findViewById<TextInputLayout>(R.id.til_OtherCat)?.let {
                it.visibility = isVisible
            }
        }

    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
