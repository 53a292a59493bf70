package channel

import java.util.concurrent.CancellationException

/**
 * Channel that elements are received from.
 */
public interface ReceiveChannel<out E> {

    /**
     * Cancels reception of remaining elements from this channel with the given [cause].
     */
    public fun cancel(cause: CancellationException?)

    public suspend fun receive(): ReceiveResult<out E>

    fun iterator(): ChannelIterator<E>

}
