package app.chc.forms

/**
 * A callback that does nothing; the click listener passes it as the dialog's negative action.
 */
object UnitNoopAction3 : () -> Unit {
    override fun invoke() {
    }

}
