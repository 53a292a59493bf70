/*
 * Stores the application context in a companion field during onCreate; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package lansavel.polambadi

import android.app.Application
import android.content.Context

class PolambadiApp : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
