/*
 * Shared no-argument function object that ignores every invocation, usable as an empty callback.
 */
package app.chc.forms

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
