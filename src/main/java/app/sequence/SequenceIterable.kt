/*
 * Iterable view of a sequence; iterator() delegates to it.
 */
package app.sequence

class SequenceIterable(the: Sequence<Any>) : Iterable<Any> {
    val sequence: Sequence<Any> = the

    override fun iterator(): Iterator<Any> {
        return sequence.iterator()
    }

}
