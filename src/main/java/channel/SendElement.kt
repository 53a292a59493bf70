package channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Queue node that waits for an element.
 */
internal abstract class SendElement<E> : LockFreeLinkedListNode(), Sendable<E> {
    /**
     * A sender matched with this node always gets OFFER_SUCCESS.
     */
    override fun tryResume(): Any? = OFFER_SUCCESS

    /**
     * Handler for an element that is not delivered; none by default.
     */
    open fun onUndeliveredElement(element: E): ((Throwable) -> Unit)? = null

    /**
     * Resumes this node with the close token of the channel.
     */
    abstract fun resumeSend(closed: Closed<*>)
}
