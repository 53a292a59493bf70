package channel

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a coroutine that sends elements to a channel.
 */
public interface Channel<E> : CoroutineScope, SendChannel<E>
