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
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
