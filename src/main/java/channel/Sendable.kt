package channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

/**
 * Node that takes an element from a sender.
 */
internal interface Sendable<in E> {
    /**
     * Result reported to the sender whose element this node takes.
     */
    fun tryResume(): Any?

    /**
     * Completes the hand-over of [value] after a successful [tryResumeSend].
     */
    fun completeResume(value: E)

    /**
     * Tries to take [element]; returns `null` if this node can no longer take it.
     */
    fun tryResumeSend(element: E, otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?

}
