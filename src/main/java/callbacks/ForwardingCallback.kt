/*
 * Relays Picasso load results to an optional LoadCallback; success is reported as onComplete.
 */
package callbacks

import com.squareup.picasso.Callback

class ForwardingCallback(val callback: LoadCallback?) : Callback {

    override fun onError(e: Exception) {
        callback?.onError(e)
    }

    override fun onSuccess() {
        callback?.onComplete()
    }
}
