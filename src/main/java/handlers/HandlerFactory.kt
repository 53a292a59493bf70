/*
 * Creates Android Handlers bound to a given Looper, either plain or asynchronous. Asynchronous
 * handlers come through reflection: Handler.createAsync on API 28 and later, and the
 * three-argument constructor before that. If that constructor is missing, an ordinary handler is
 * returned instead.
 */
package handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps an async handler on the main looper; null when creating it fails.
        val mainHandlerWrapper: BaseHandlerWrapper? = runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    @JvmStatic
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val constructor = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so the receiver passed to invoke is null.
                constructor.invoke(/* obj = */ null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                    // null means no callback, and true is the flag that makes the handler's
                    // messages asynchronous.
                    constructor.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        } else {
            // A non-async request always gets a plain handler, with no reflection.
            Handler(looper)
        }
    }
}
