/*
 * Sets the fragment's groupId from the list passed in, which must line up with the spinner's
 * entries by position. A null id becomes 0, and deselection does nothing.
 */
package evtero

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.data.Items
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment

internal class AgroEcoSystemItemSelectedListener(
    private val fragment: AgroEcoSystemAnalysisFragment,
    private val items: ArrayList<Items>
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.groupId = items[position].id?:0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
