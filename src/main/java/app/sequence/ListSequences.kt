package app.sequence

open class ListSequences : SequenceFactory() {
    companion object {
        /**
         * Returns a [List] containing all elements of the original sequence.
         *
         * The operation is _terminal_.
         */
        fun <T> collectToList(sequence: Sequence<T>): List<T> {
            // Fills an ArrayList first, then copies it into a new List typed as read-only.
            return sequence.toCollection(ArrayList<T>()).toList()
        }

    }

}
