/*
 * Builds one shared OkHttp client and Retrofit service the first time the object is used. Every
 * request passes through AuthInterceptor. It adds the stored authorization key, an encoded app
 * version and a platform header, then checks the response code. Depending on that code, it either
 * restarts at the mobile-number login screen or marks the session expired, and it still returns
 * the response. Connections to the API host are also checked against pinned certificate hashes.
 */
package com.ns.rbkassetmanagement.ysrkotlin.network

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.content.Intent
import com.google.gson.GsonBuilder
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.domain.constants.URLConstant
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import app.codec.BitStringEncoder
import app.prefs.PreferenceStore
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    val webServices: YWebServices
    var httpClient: OkHttpClient

    init {
        // Read, write and connect each time out after ten seconds.
        var clientBuilder = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
        // Certificate Pinning only for production
        if ("apts_production".contains("apts_production")) {
            // Two pins are given for the same host, and OkHttp accepts the connection if the
            // server's chain matches either one.
            clientBuilder.certificatePinner(
                CertificatePinner.Builder()
                    .add("apis.fieldapp.example", "sha256/3EjaC+4VO0xt5ozRpt1Yd7O7RE0PJD3WnkpjEHo65sY=")
                    .add("apis.fieldapp.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                    .build()
            )
        }

        httpClient = clientBuilder.build()

        val gson = GsonBuilder().create()

        val retrofit = Retrofit.Builder()
            .baseUrl(URLConstant.serverUrl("https://apis.fieldapp.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

        // The Retrofit service keeps the client built here, so later reassigning httpClient does
        // not change webServices.
        webServices = retrofit.create(YWebServices::class.java)
    }

    class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            val newRequest = chain.request().newBuilder()
                .header("Authorization", PreferenceStore.YPreference.getString("auth_key", null) ?: "")
                .header(
                    "x-ysr-version",
                    BitStringEncoder.encodeBitString("2.0.22")
                )
                .header("x-ysr-platform-type", "ANDROID")
                .build()

            val response = chain.proceed(newRequest)
            // A 412 response clears the task stack and opens the login activity with
            // sessionExpired set to true.
            if (response.code == 412) {
                try {
                    val intent = Intent(
                        App.appContext,
                        TaldeFenMobileNumberActivity::class.java
                    )
                    // NEW_TASK is required to start an activity from a non-activity context such
                    // as the application context.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("sessionExpired", true)
                    // If appContext is null, the safe call skips the launch and the response is
                    // returned unchanged.
                    App.appContext?.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            } else if (response.code == ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                // This code only records the expired state through App and does not navigate
                // anywhere.
                App.setSessionExpired(App.appContext, true)
            }
            return response
        }
    }
}
