/*
 * Queue node for a suspended sender that holds its element and continuation; a receiver first
 * claims it through tryResumeSend, then calls completeResumeSend to resume the sender.
 */
package channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.resumeWithException

/**
 * Represents a send operation waiting with its [continuation].
 */
internal open class ValueSend<E>(
    @JvmField val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : SendOperation() {
    override fun getValue(): E = element
    override fun toString(): String = "${javaClass.simpleName}@$hexAddress($element)"
    /**
     * Fails the waiting sender with the channel's send exception.
     */
    override fun resumeWithException(closed: Closed<*>) = continuation.resumeWithException(closed.sendException)
    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        // A null token means the continuation was already resumed or cancelled, so this node
        // cannot hand over its element.
        if (continuation.tryResume(Unit, otherOp?.desc) == null) return null
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }
    override fun completeResumeSend() = continuation.completeResume(RESUME_TOKEN)
}
