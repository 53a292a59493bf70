/*
 * Listens to a spinner on AddDiseaseFragment and stores the id of the chosen fragment.items entry
 * in itemCount, or 0 when that id is null; deselection changes nothing.
 */
package evtero

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment

internal class AddDiseaseItemSelectedListener( private val fragment: AddDiseaseFragment): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.itemCount = fragment.items[position].id?:0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
