/*
 * A function object that does nothing when invoked, used where a callback is required.
 */
package app.chc.forms

object UnitNoopAction : () -> Unit {
    override fun invoke() {
    }

}
