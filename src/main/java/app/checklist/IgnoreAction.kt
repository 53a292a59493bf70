/*
 * Callback that does nothing, for places that require a () -> Unit.
 */
package app.checklist

object IgnoreAction : () -> Unit {
    override fun invoke() {

    }
}
