package channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Represents a send operation with the `onUndeliveredElement` lambda
 * that is called when the element is removed without being delivered.
 */
internal class UndeliveredValueSend<E>(
    element: E,
    continuation: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ValueSend<E>(element, continuation) {
    /**
     * The handler runs only when this call itself removed the node, so it runs at most once.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        onUndeliveredHook()
        return true
    }

    override fun onUndeliveredHook() {
        // An exception from the handler is not thrown from remove. It is reported to the sender's
        // context.
        val context = continuation.context
        onUndeliveredElement.callUndeliveredElementCatchingException(element, null)?.let {
            handleCoroutineException(context, it)
        }
    }
}
