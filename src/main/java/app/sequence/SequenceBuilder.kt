package app.sequence

/**
 * Contravariant, so a SequenceBuilder<Any> can stand where a SequenceBuilder<String> is expected.
 */
abstract class SequenceBuilder<in T> {
    /**
     * Yields a value to the [Iterator] being built and suspends until the next value is requested.
     */
    abstract suspend fun yieldValue(value: T)

    /**
     * Yields a collection of values to the [Iterator] being built and suspends until the next value is requested.
     * The sequence of values can be potentially infinite.
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)

}
