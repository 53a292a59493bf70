package app.torrovik.ui

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class GroupSpinnerListener(private val fragment: TorroVikFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes remainingGroupsList directly, and only choices after the first
        // entry set skipAlert.
        fragment.selectedGroupId = fragment.remainingGroupsList[position].id
        fragment.skipAlert = position > 0
        // The save check (K_GROUP_CONFIRM) reads the choice of a group, not the placeholder.
        fragment.isGroupSelected = position > 0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
