/*
 * Smoothly scrolls the activity's scrollContainer vertically to titleLabel's top offset.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1

class ScrollToBottomRunnable(private val activity: Week1Activity1) : Runnable {
    override fun run() =
        activity.mBinding.run {
            scrollContainer.smoothScrollTo(/* x = */ 0,/* y = */  titleLabel.top)
        }
}
