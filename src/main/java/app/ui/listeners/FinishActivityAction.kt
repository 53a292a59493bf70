/*
 * A no-argument action that closes the given FeedbackActivity, run as the delayed step after a
 * successful submission.
 */
package app.ui.listeners

import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import kotlin.jvm.internal.Lambda

class FinishActivityAction(
    private val activity: FeedbackActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
