package channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

/**
 * Queue node of a sender whose element waits to be taken.
 */
internal abstract class SendOperation : LockFreeLinkedListNode() {
    /**
     * Returns the value for the receiver.
     */
    abstract fun getValue(): Any?

    /**
     * Called for an element that was not delivered; does nothing by default.
     */
    open fun onUndeliveredHook() {}

    /**
     * Completes the send after a successful [tryResumeSend].
     */
    abstract fun completeResumeSend()

    /**
     * Resumes the sender with the close cause of [closed].
     */
    abstract fun resumeWithException(closed: Closed<*>)

    /**
     * Returns null when the sender can no longer be resumed. Otherwise it returns a token, and the
     * receiver then calls completeResumeSend.
     */
    abstract fun tryResumeSend(otherOp: PrepareOp?): Symbol?
}
