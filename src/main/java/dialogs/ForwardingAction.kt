/*
 * Wraps a no-argument lambda in a class whose invoke runs it unchanged.
 */
package dialogs

class ForwardingAction(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
