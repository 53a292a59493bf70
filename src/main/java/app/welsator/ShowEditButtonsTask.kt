/*
 * Hides the action button and root layout when the stored "wpe" preference is true. If that
 * preference is absent or false, nothing changes.
 */
package app.welsator

import app.ui.Prefs
import app.ui.hide
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment

class ShowEditButtonsTask(private val fragment: WelsaTorFragment):Runnable {
    override fun run() {
        if (Prefs.preference.getBoolean("wpe", false)) {
            with(fragment.binding) {
                actionButton.hide()
                rootLayout.hide()
            }
        }
    }
}
