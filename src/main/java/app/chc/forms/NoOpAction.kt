/*
 * Singleton no-argument function whose invoke does nothing, for callers requiring a callback.
 */
package app.chc.forms

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
        }
    }
