/*
 * Copies a created task's date and completion flag onto a preferences editor and returns it for
 * the caller to apply.
 */
package app.task.create

import android.content.SharedPreferences
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskDetails

class SaveTaskDetails(private val taskDetails: CreateTaskDetails) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        editor.putString("rbk_cons_time", taskDetails.created_date)
        // isCompleted is compared with true, so a null value is stored as not completed.
        return editor.putBoolean("rbk_cons_comp", taskDetails.isCompleted == true)
    }
}
