/*
 * Wraps a lambda as a function object that runs it when invoked.
 */
package app.ui.base

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
