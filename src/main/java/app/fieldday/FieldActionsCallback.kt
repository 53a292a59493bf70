package app.fieldday

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week14.FieldActivity
import app.ui.Prefs
import app.ui.toJson
import com.ns.rbkassetmanagement.R

/**
 * Position p is ignored. Every action works on the activity's single fieldDayDetails.
 */
class FieldActionsCallback(val activity: FieldActivity) :
    FieldDayListAdapter.FieldItemClickListener {
    /**
     * View opens the add screen read-only (mode 222) with the current details serialized to JSON.
     */
    override fun onViewClick(p: Int) {
        activity.findNavController().navigate(
            ActionFieldActivityToAddFieldActivity(
                222,
                activity.fieldDayDetails.toJson(),
                Prefs.preference.getInt("fat", 0).toString()
            )
        )
    }

    override fun onDeleteClick(p: Int) {
        activity.showAlert(
            activity.getString(R.string.delete_message),
            null,
            activity.getString(R.string.yes),
            activity.getString(R.string.no),
            {},
            {
                // Deletion runs only from the dialog callback, never on the click itself.
                activity.fieldViewModel.deleteFiledActivity()
            }
        )
    }

    /**
     * Edit uses mode 333, as the gaps' edit does, and passes the same JSON details and count as view.
     */
    override fun onEditClick(p: Int) {
        activity.findNavController().navigate(
            ActionFieldActivityToAddFieldActivity(
                333,
                activity.fieldDayDetails.toJson(),
                Prefs.preference.getInt("fat", 0).toString()
            )
        )
    }

}
