package channel

/**
 * A channel that elements are sent to.
 */
public interface SendChannel<in E> {

    /**
     * Closes this channel with an optional exceptional [cause].
     */
    public fun close(cause: Throwable? = null): Boolean

    /**
     * The result is an untyped value rather than a Boolean.
     */
    public fun offer(element: E): Any

    /**
     * Returns `true` if the channel is closed for sending.
     */
    public val isClosedForSend: Boolean

    /**
     * Sends the specified [element] to this channel.
     */
    public suspend fun send(element: E)

}
