/*
 * A shared zero-argument function object that does nothing and returns Unit.
 */
package app.chc.forms

import kotlin.jvm.internal.Lambda

object DefaultUnitLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
