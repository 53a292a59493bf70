/*
 * Wraps a no-argument function so that invoking this object runs it.
 */
package app.chc.forms

class ActionInvoker(val action : () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
