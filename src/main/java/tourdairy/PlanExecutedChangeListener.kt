/*
 * Every check change is copied straight into the activity's planExecuted, so that field follows
 * the box without the view being read later.
 */
package tourdairy

import android.widget.CompoundButton
import com.ns.rbkassetmanagement.ui.tour_Dairy.RemarksActivity

/**
 * The "plan executed" checkbox of the remarks form: its state is the answer.
 */
class PlanExecutedChangeListener(private val activity: RemarksActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.planExecuted = isChecked
    }
}
