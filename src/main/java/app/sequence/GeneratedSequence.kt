package app.sequence

class GeneratedSequence<T>(val seedFunction: () -> T?, val nextFunction: (T) -> T?): Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        fun calcNext() {
            // The first call uses the seed, later calls feed the previous item to nextFunction,
            // and a null result ends the sequence.
            nextItem = if (nextState == -2) seedFunction.invoke() else nextFunction.invoke(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // Shared with hasNext, so repeated hasNext calls never advance.
            if (nextState < 0)
                calcNext()

            // State 0 never changes again, so neither function runs afterwards.
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Keep the last value, the next one is computed from it
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
