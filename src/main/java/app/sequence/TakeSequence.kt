/*
 * Each iterator discards count elements on its first hasNext or next call, and drop folds into one
 * sequence by adding the counts.
 */
package app.sequence

/**
 * Sequence that skips the first [count] elements of [source].
 */
class TakeSequence<T>(
    val source: Sequence<T>,
    val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // When count + n overflows Int and turns negative, this sequence is wrapped instead; for
        // example, count Int.MAX_VALUE with n 1.
        return if (newCount < 0) TakeSequence(this, n)
        else TakeSequence(source, newCount)
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var left = count
            val iterator = source.iterator()

            fun skipRemaining() {
                // The loop stops when left reaches 0 or the source runs out, so a short source
                // gives an empty result.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
            }

            override fun hasNext(): Boolean {
                skipRemaining()
                return iterator.hasNext()
            }

            override fun next(): T {
                skipRemaining()
                return iterator.next()
            }
        }
    }
}
