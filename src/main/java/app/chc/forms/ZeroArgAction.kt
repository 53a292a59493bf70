/*
 * Wraps a no-argument function; invoke simply calls it.
 */
package app.chc.forms

import kotlin.jvm.internal.Lambda

class ZeroArgAction(private val action: () -> Unit) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        action.invoke()
    }
}
