/*
 * On a group tap, makes that group's farmers the current list in the fragment and its adapter,
 * then redraws and refreshes the select-all state.
 */
package app.attendance.observers

import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class GroupSelectListener(private val attendanceFragment:FarmersAttendanceFragment) : GroupAdapter.OnGroupClickListener{
    override fun onGroupClick(pos: Int) {
        val list = attendanceFragment.allGroupsList[pos].farmersList
        // A group whose farmers list is null is ignored, leaving the previous group's farmers on
        // screen.
        if(list != null){
            attendanceFragment.farmersList = list
            // The fragment and the adapter hold the same list object, so presence changes made
            // through either are seen by both.
            attendanceFragment.farmersAdapter.farmers  = list
            attendanceFragment.farmersAdapter.notifyDataSetChanged()
            attendanceFragment.updateSelectAllState()
        }
    }
}
