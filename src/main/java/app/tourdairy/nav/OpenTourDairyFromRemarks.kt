/*
 * Invoked as a no-argument function: it opens the tour diary and finishes the remarks screen, so
 * back does not return to it.
 */
package app.tourdairy.nav

import android.content.Intent
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityTourDairy
import com.ns.rbkassetmanagement.ui.tour_Dairy.RemarksActivity

/**
 * OK of the "response submitted" alert: back to the tour diary, closing the remarks form.
 */
class OpenTourDairyFromRemarks(private val activity: RemarksActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ActivityTourDairy::class.java))
        activity.finish()
    }
}
