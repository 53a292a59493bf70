/*
 * When invoked, clears the held editText only if the current icon resource equals the clear icon;
 * the passed target is not touched.
 */
package app.torrovik.ui

import androidx.appcompat.widget.AppCompatEditText
import com.ns.rbkassetmanagement.R

class ClearTextAction(private val iconRes: Int?, private val editText: AppCompatEditText) : (AppCompatEditText) -> Unit {
    override fun invoke(target: AppCompatEditText) {
        if (iconRes == R.drawable.ic_clear_icon) {
            editText.text?.clear()
        }
    }
}
