package app.chc.forms

/**
 * Wraps a lambda as a named () -> Unit. Each invoke forwards to it.
 */
class InvokingAction2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
