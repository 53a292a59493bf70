package app.chc.forms

/**
 * A callback that does nothing, for places that require a () -> Unit.
 */
object UnitNoopAction2 : () -> Unit {
    override fun invoke() {
    }

}
