/*
 * Shows the clear-filter icon and the filter selection label whenever the watched field holds
 * text, and hides both when it is empty; the other two callbacks are empty.
 */
package app.assets

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment

class SearchFilterWatcher(val fragment: AssetsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit, so both views follow the field's current content.
     */
    override fun afterTextChanged(s: Editable) {
        (fragment.findCachedViewById(R.id.clear_FilterSelection) as AppCompatImageView).isVisible = s.isEmpty() == false
        (fragment.findCachedViewById(R.id.filter_Selection) as AppCompatTextView).isVisible = s.isEmpty() == false
    }
}
