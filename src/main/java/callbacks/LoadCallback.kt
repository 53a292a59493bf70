/*
 * Two outcomes of one load: failure with a possibly null exception, or completion.
 */
package callbacks

/** Outcome of an image load that ForwardingCallback relays from Picasso. */
interface LoadCallback {
    fun onError(e: Exception?)

    fun onComplete()
}
