package app.sequence

import coroutines.CoroutineLauncher

open class SequenceFactory : CoroutineLauncher() {
    companion object {


        /**
         * Returns a [Sequence] over the given [iterator] that can be iterated only once.
         */

        fun <T> asSequence(iterator: Iterator<T>): Sequence<T> {
            // Every iterator() call hands back the same given iterator, so only one pass can see
            // its elements.
            var sequence: Sequence<T> = object: Sequence<T>{
                override fun iterator(): Iterator<T> = iterator
            }
            return if (sequence is ConstrainedOnceSequence<T>)
                sequence
            else
                ConstrainedOnceSequence(sequence)
        }


        }
}
