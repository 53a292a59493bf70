/*
 * Builds a single Retrofit WebServices instance whose OkHttp client logs traffic and adds auth,
 * platform and version headers to every request. The object's init runs once, on first access, and
 * reads the "domain" preference for the base URL at that moment, so a later change to that
 * preference does not reach webServices. HeaderInterceptor reads its values from Prefs on each
 * request. On a session-expired or 412 response it wipes Prefs and relaunches
 * TaldeFenMobileNumberActivity, then still returns the response to the caller.
 */
package lansavel.polambadi.network

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.preference.PreferenceManager
import lansavel.polambadi.PolambadiApp
import com.google.gson.GsonBuilder
import com.ns.rbkassetmanagement.domain.constants.URLConstant
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.Prefs
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiClient {

    val webServices: WebServices

    /**
     * Runs on OkHttp's calling thread for every request, so any UI work it starts has to be posted
     * to the main looper.
     */
    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder()
            PreferenceManager.getDefaultSharedPreferences(PolambadiApp.appContext).getString("token", "")
            builder.header("Authorization", Prefs.preference.getString("token", "") ?: "")
            // The "version" preference is not sent itself: its value is the key of a second
            // preference, and that second string is what gets encoded below.
            val currentTime = Prefs.preference.getString("version","") ?: ""
            val TimeStamp2 : String = Prefs.preference.getString(currentTime,"") ?: ""
            var Time2 = 0
            val ascii = IntArray(11111111)
            for (i in TimeStamp2.indices) {
                Time2 += 1
                ascii[i] = TimeStamp2[i].code
            }
            val tempStrr = "11111111"

            // Encode each character as 7 bits, most significant bit first
            val temp1 = IntArray(111)
            var h = 0
            var tempStr = ""
            for (j in 0 until Time2) {
                var x = ascii[j]
                for (i in 0 until Time2) {
                    temp1[i] = 0
                }
                var i = 0
                // Fills temp1 with the binary digits of x, least significant first; for example,
                // code 67 gives 1,1,0,0,0,0,1 in positions 0 to 6.
                while (x > 0) {
                    temp1[i] = x % 2
                    x /= 2
                    i += 1
                }
                var temp = ""
                // Only positions 0 to 6 are read, so a code of 128 or more loses its high bits.
                while (h < 7) {
                    temp += temp1[h].toString()
                    h += 1
                }
                var tempString = ""
                // Reverses the seven digits so they read most significant first, turning code 67
                // into "1000011".
                var k = temp.length - 1
                while (k > -1) {
                    tempString += temp[k]
                    k--
                }
                tempStr += tempString
                h = 0
            }
            // The value is the eight-character prefix followed by seven digits per character, so a
            // three-character stored string gives 8 + 21 = 29 digits.
            builder.header("x-ysr-version",tempStrr+tempStr)
            builder.header("x-ysr-platform-type","ANDROID")
            val response = chain.proceed(builder.build())
            // Both expiry branches clear all of Prefs, including the token, so later requests send
            // an empty Authorization header until a new token is stored.
            if (response.code == ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                Prefs.preference.edit().clear().apply()

                try {
                    // NEW_TASK is needed to start an activity from the application context, and
                    // CLEAR_TASK drops the existing back stack; if appContext is null, nothing is
                    // started.
                    val restart = Intent(PolambadiApp.appContext, TaldeFenMobileNumberActivity::class.java)
                    restart.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    PolambadiApp.appContext?.startActivity(restart)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            } else if (response.code == 412) {
                Prefs.preference.edit().clear().apply()

                try {
                    val restart = Intent(PolambadiApp.appContext, TaldeFenMobileNumberActivity::class.java)
                    restart.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    // Only this launch carries the sessionExpired extra, unlike the one above.
                    restart.putExtra("sessionExpired", true)
                    PolambadiApp.appContext?.startActivity(restart)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
                // Toast needs a Looper thread, so it is posted to the main looper instead of being
                // shown from the network thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        PolambadiApp.appContext,
                        "Please upgrade app to latest version",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            return response
        }
    }

    init {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (Log.isLoggable("ApiClient", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        // Because it is added before HeaderInterceptor, the logger sees the request before the
        // headers are added.
        httpClient.addInterceptor(interceptor)
        val client = httpClient
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .connectTimeout(120L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
        val gson = GsonBuilder()
            .create()
        val builder = Retrofit.Builder()
            .baseUrl(URLConstant.serverUrl(Prefs.preference.getString("domain", "") ?:""))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
        val retrofit = builder.build()
        webServices = retrofit.create(WebServices::class.java)
    }
}
