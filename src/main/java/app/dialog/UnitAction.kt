/*
 * A shared no-op function object for any place that needs a () -> Unit.
 */
package app.dialog

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
