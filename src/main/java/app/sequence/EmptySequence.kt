/*
 * Sequence with no elements; drop returns this same object.
 */
package app.sequence

import app.collections.EmptyIterator

object EmptySequence: Sequence<Any>, DropTakeSequence<Any> {

    override fun drop(n: Int) = this

    override fun iterator(): Iterator<Any> = EmptyIterator
}
