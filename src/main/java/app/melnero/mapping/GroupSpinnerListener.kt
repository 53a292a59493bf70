/*
 * Stores the chosen group's id on the fragment and sets spinnerHidden for any position after the
 * first.
 */
package app.melnero.mapping

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment

/**
 * Selection listener for the remaining groups.
 */
internal class GroupSpinnerListener(val fragment: MelneRoMappingFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes remainingGroupsList directly, so the list must match the spinner's
        // order. For example, position 2 takes remainingGroupsList[2].id.
        fragment.groupId = fragment.remainingGroupsList[position].id
        // Position 0 sets false.
        fragment.spinnerHidden = position > 0
    }
}
