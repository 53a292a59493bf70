/*
 * Single-method interface for a function that takes one argument and returns R.
 */
package app.functions

fun interface Function1<in P1, out R> : Function<R> {
    fun invoke(p: P1): R
}
