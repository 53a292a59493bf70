package app.launcher

import android.animation.ValueAnimator
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity

/**
 * Pins the launcher's swap image to touchStartX on every animation frame.
 */
class LauncherAnimationListener(
    private val animator: ValueAnimator,
    private val activity: LauncherActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animated value is only type-checked; the image is placed at the stored position.
        animator.animatedValue as Float
        // Throws NullPointerException if swapImage is null when a frame arrives.
        activity.swapImage!!.x = activity.touchStartX
    }
}
