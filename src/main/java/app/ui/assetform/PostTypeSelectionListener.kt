/*
 * Stores the adapter position the user picks into the form's selectedPostType as a decimal string,
 * which SaveFormPreferencesAction later parses back into a list index.
 */
package app.ui.assetform

import android.view.View
import android.widget.AdapterView

class PostTypeSelectionListener(private val form: GalveVelFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        form.selectedPostType = position.toString()
    }

    /**
     * Clearing the selection leaves the previous value in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
