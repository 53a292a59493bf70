/*
 * On a spinner selection, stores the position in selectedDefenderPosition and the id of the
 * cropItems entry at that position in selectedGroupPosition, using 0 for a null id. Deselection
 * does nothing.
 */
package evtero

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment

internal class AgroEcoSystemAnalysisItemSelectedListener(
    private val fragment: AgroEcoSystemAnalysisFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedDefenderPosition = position
        fragment.selectedGroupPosition=fragment.cropItems[position].id?:0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
