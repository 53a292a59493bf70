package channel

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel whose senders never suspend: an element that no receiver takes at once
 * is appended to the queue.
 **/
internal open class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * The buffer counts as always empty and never full, so no element is ever held in a buffer. An
     * element no receiver takes goes into the queue as a SendBuffered node.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    /**
     * Sends the value, appending it to the queue when no receiver takes it.
     */
    override fun offerInternal(element: E): Any {
        // First try to hand the element straight to a waiting receiver. Only if that fails is it
        // appended. If a receiver turns up at the tail meanwhile, the direct hand-over is retried.
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> {} // append to the queue below
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // Result is OFFER_FAILED reaching here
            val sendResult = sendConflated(element)
            // A Sendable other than Closed means a receiver now waits at the tail, so the loop
            // runs again.
            when {
                sendResult == null -> return OFFER_SUCCESS
                sendResult is Closed<*> -> return sendResult
            }
            // a receiver is waiting at the tail, retry
        }
    }

    /**
     * Appends the value to the queue. Returns
     * * `null` if it was appended.
     * * the node at the tail of the queue if that node waits for an element or is [Closed].
     */
    private fun sendConflated(element: E): Sendable<*>? {
        // The node is created once and reused on every retry of the append.
        val node = AbstractSendChannel.SendBuffered(element)
        while (true) {
            val prev = queue.prevNode
            // Appending behind a waiting receiver or a Closed token would strand the element, so
            // the tail node is returned to the caller.
            if (prev is Sendable<*>) return prev
            // addNext fails if the tail changed under a concurrent update. The tail is then read
            // again.
            if (prev.addNext(node, queue)) return null
        }
    }

    /**
     * Send to closed channel results in the failure
     */
    @Suppress("UNCHECKED_CAST")
    override fun completeCloseSend(element: Any?, closed: Closed<*>) {
        var undeliveredException: UndeliveredElementException? = null
        when {
            element == null -> {} // do nothing
            element is ArrayList<*> -> { // multiple failed sends, handled from the last one
                for (i in element.size - 1 downTo 0) {
                    val e = element[i] as SendOperation
                    if (e is AbstractSendChannel.SendBuffered<*>) {
                        // The previous exception is passed on, so failures from several handlers
                        // build up into one.
                        undeliveredException = onUndeliveredElement?.callUndeliveredElementCatchingException(e.element as E, undeliveredException)
                    } else
                        e.resumeWithException(closed)
                }
            }
            else -> {
                val send = element as SendOperation
                if (send is AbstractSendChannel.SendBuffered<*>)
                    undeliveredException = onUndeliveredElement?.callUndeliveredElementCatchingException(send.element as E, undeliveredException)
                else
                    send.resumeWithException(closed)
            }
        }
        // The exception is thrown only after every element is handled, so one failing handler
        // never skips the rest.
        undeliveredException?.let { throw it }
    }
}
