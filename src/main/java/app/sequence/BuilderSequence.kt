package app.sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 [Sequence] whose elements are yielded by running the `block` function as a coroutine
 for each new iterator
 */
class BuilderSequence(val block: suspend SequenceBuilder<Any>.() -> Unit): Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        val iterator = SequenceBuilderIterator<Any>()
        // Each iterator gets its own coroutine, created but not started, so every iteration reruns
        // block.
        iterator.nextStep = block.createCoroutineUnintercepted(
            receiver = iterator,
            completion = iterator
        )
        return iterator
    }
}
