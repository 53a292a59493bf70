/*
 * Invoked as a no-argument function: it opens the tour diary and finishes the plan screen, so back
 * does not return to it.
 */
package app.tourdairy.nav

import android.content.Intent
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityCreatePlan
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityTourDairy

/**
 * OK of the "plan created" alert: back to the tour diary, closing the plan form.
 */
class OpenTourDairyFromPlan(private val activity: ActivityCreatePlan) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ActivityTourDairy::class.java))
        activity.finish()
    }
}
