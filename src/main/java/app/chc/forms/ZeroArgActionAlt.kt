/*
 * Wraps a no-argument function, calling it whenever invoked.
 */
package app.chc.forms

import kotlin.jvm.internal.Lambda

class ZeroArgActionAlt(private val action: () -> Unit) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        action.invoke()
    }
}
