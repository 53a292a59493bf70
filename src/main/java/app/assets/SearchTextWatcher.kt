/*
 * Swaps the search field's end icon between a search glyph when the field is empty and a close
 * glyph when it is not, and fetches assets again once the field is cleared.
 */
package app.assets

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment

class SearchTextWatcher(val fragment: AssetsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val rightDrawable: Int = if(s.isEmpty()) {
            R.drawable.ic_search_24_px
        } else {
            R.drawable.ic_baseline_close_24
        }
        (fragment.findCachedViewById(R.id.search_Et) as AppCompatEditText).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,rightDrawable,0)

        // Only the empty state fetches, including after the last character is deleted; typed text
        // fetches nothing here.
        if(s.isEmpty()) {
            fragment.fetchAssets()
        }
    }
}
