/*
 * Handles a tap on a week. It toggles the header, stores the week in preferences and scrolls the
 * list to it after a second. It then either loads the week's details and refreshes attendance or,
 * for a skipped week, shows an alert.
 */
package activities.home

import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import app.ui.Prefs
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import app.weeks.getWeeksDetails
import com.ns.rbkassetmanagement.R
import kotlinx.coroutines.launch

class WeekSelectListener(private val fragment: ActivitiesFragmentPolambadi): WeekListAdapter.WeekClickListener {
    override fun onWeekClick(item: RbkWeekListItem?, selectedIndex: Int) {
        // The header toggles before the null check, so it changes even when item is null.
        if (selectedIndex == 0) hide(fragment.binding.headerLayout)
        else show(fragment.binding.headerLayout)
        if (item == null) return
        Prefs.preferences.edit {
            putInt("weekId", item.id ?: 0)
            putString("weekName", item.weekName.orEmpty().replace("OBRELIX", "PS"))
            putInt("selected_week", selectedIndex + 1)
            // Unlike the week_three_completed savers, this comparison is case-sensitive, so
            // "completed" stores false.
            putBoolean("wpe", item.status.equals("COMPLETED"))
        }
        fragment.selectedIndex = selectedIndex
        // The delayed scroll reads selectedIndex when it fires, not now.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.listRv.scrollToPosition(fragment.selectedIndex)
        }, 1000L)

        // A null isSkipped is treated like true and shows the skipped-week alert.
        if (item.isSkipped == false){
            fragment.showProgress()
            Handler(Looper.getMainLooper()).postDelayed(fragment::hideProgress, 1000L)
            fragment.showMessage {
                fragment.viewModel.run {
                    val weekId = item.id ?: 0
                    scope.launch(exceptionHandler) {
                        getWeeksDetails(weekId, this@run)
                    }
                }
                fragment.refreshAttendance()
            }

        }else{
            fragment.showAlert(fragment.getString(R.string.skipped_week_msg))
        }
    }
}
