/*
 * Zero-argument function that returns the value it was built with.
 */
package app.sequence

import kotlin.jvm.internal.Lambda

class ConstantFunction(val value: Any?) : () -> Any?, Lambda<Any?>(0) {

    override fun invoke(): Any? {
        return value
    }
}
