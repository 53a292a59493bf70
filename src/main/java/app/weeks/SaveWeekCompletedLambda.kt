/*
 * Stores whether the given week item's status equals COMPLETED, ignoring case, under a fixed
 * preference key, and returns the same editor so calls can chain.
 */
package app.weeks

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem
import app.functions.StringUtils

class SaveWeekCompletedLambda(private val item: RbkWeekListItem?) :
    (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(it: SharedPreferences.Editor): SharedPreferences.Editor {
        // A null item or null status stores false.
        return it.putBoolean(
            "week_three_completed",
            item?.status.equals(StringUtils.StatusType.COMPLETED.name, true)
        )
    }
}
