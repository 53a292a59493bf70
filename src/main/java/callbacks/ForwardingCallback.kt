package callbacks

import completion.CompletionCallback

/**
 * Relays both events to callback; a null callback drops them.
 */
class ForwardingCallback(val callback: CompletionListener?) : CompletionCallback {

    override fun onError(e: Exception) {
        callback?.onError(e)
    }

    override fun onComplete() {
        callback?.onComplete()
    }
}
