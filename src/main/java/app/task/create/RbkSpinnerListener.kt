/*
 * Copies the id of the picked spinner item into the fragment's rbkId.
 */
package app.task.create

import android.view.View
import android.widget.AdapterView
import com.ns.rbkassetmanagement.domain.models.SpinnerModel

class RbkSpinnerListener(
    private val fragment: AddTaskFragment,
    private val items: ArrayList<SpinnerModel>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Assumes items is in the adapter's order. With the list built by RbkListResponseHandler,
        // position 0 stores "-1".
        fragment.rbkId = items[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
