/*
 * Adapts a no-argument function into an up-navigation listener, where onNavigateUp runs the stored
 * action and returns its result cast to Boolean.
 */
package app.obrelix.callbacks

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val action: () -> Any?, private val kind: Int) : AppBarConfiguration.OnNavigateUpListener {

    /**
     * Every kind value takes the same path, and a null or non-Boolean result makes the cast throw.
     */
    private fun executeAction(): Boolean {
        return when (kind) {
            0 -> action.invoke() as Boolean
            1 -> action.invoke() as Boolean
            2 -> action.invoke() as Boolean
            3 -> action.invoke() as Boolean
            else -> action.invoke() as Boolean
        }
    }

    override fun onNavigateUp(): Boolean = executeAction()
}
