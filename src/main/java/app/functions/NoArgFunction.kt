/*
 * Single-method interface for a function that takes no arguments and returns R.
 */
package app.functions

fun interface NoArgFunction<out R> : Function<R> {
    fun invoke(): R
}
