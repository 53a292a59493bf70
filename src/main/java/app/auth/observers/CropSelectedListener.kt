/*
 * Spinner callback that copies the id of the item at the selected position into the crop selection
 * screen.
 */
package app.auth.observers

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.data.Items
import lansavel.polambadi.ui.authentication.CropSelectionActivity

/**
 * Keeps the id of the crop picked in the spinner; position 0 is the prompt (id 0).
 */
class CropSelectedListener(
    private val activity: CropSelectionActivity,
    private val items: ArrayList<Items>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes items directly, so the list must follow the spinner adapter's order,
        // prompt included.
        activity.selectedCropId = items[position].id
    }

    /**
     * When the selection is cleared, the last stored id is kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
