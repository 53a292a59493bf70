/*
 * Wraps a no-argument lambda in a class; invoking it runs that lambda.
 */
package app.chc.forms

class InvokingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
