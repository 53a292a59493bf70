/*
 * Callback that does nothing, for places that require a () -> Unit.
 */
package app.checklist

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
