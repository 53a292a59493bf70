package channel

import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that sends to its channel and closes the channel when it completes or is cancelled.
 */
internal open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: DuplexChannel<E>
) : ChannelBackedCoroutine<E>(parentContext, channel, initParentJob = true, active = true), Channel<E> {

    override val isActive: Boolean get() = super.isActive

    /**
     * If the channel was already closed and nothing else handled the cause, it goes to the
     * context's exception handler so it is not lost.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    /**
     * Normal completion closes the channel without a cause.
     */
    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
