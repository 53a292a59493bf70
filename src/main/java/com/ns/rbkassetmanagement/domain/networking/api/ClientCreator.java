/*
 * Builds a Retrofit implementation of a service interface on a new OkHttp client per call, adding
 * the stored auth token through AuthenticationInterceptor, debug-only body logging, certificate
 * pinning for the service host and Gson JSON conversion; makeRetrofit completes the builder that
 * createClientWithAuthorization sets up.
 */
package com.ns.rbkassetmanagement.domain.networking.api;

import com.google.gson.Gson;
import com.ns.rbkassetmanagement.domain.constants.URLConstant;
import com.ns.rbkassetmanagement.domain.networking.interceptor.AuthenticationInterceptor;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.prefs.PreferenceStore;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client creator which supports added functionality
 *
 * @HTTP Logging
 * @Connection Timeout
 * @Authentication
 */
public class ClientCreator {
    private static final String TAG = "ClientCreator";
    private static int TIME_OUT = 60; //In Seconds

    /**
     * Shared by all clients built here, so the level set on a later call also applies to clients
     * built earlier.
     */
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    /**
     * Method to create rest client with authorization token concatenated
     *
     * @param serviceClass :Interface i.e Rest Client
     * @param <S>          Returns the object of Retrofit Client
     */
    public static <S> S createClientWithAuthorization(Class<S> serviceClass) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // A missing auth_key throws NullPointerException; the token is captured now, so a token
        // stored after a later login needs a new client.
        AuthenticationInterceptor interceptor =
                new AuthenticationInterceptor(Objects.requireNonNull(PreferenceStore.INSTANCE.getString("auth_key")));

        TIME_OUT = 60;

        // The one-minute total cap can end a call before each 60-second phase limit is reached.
        httpClient.callTimeout(1, TimeUnit.MINUTES);
        httpClient.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        httpClient.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(TIME_OUT, TimeUnit.SECONDS);

        // Authentication
        httpClient.addInterceptor(interceptor);
        // Http Logging has been added
        logging.setLevel(Log.isLoggable(TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // Keep the auth token out of the logs
        logging.redactHeader("Authorization");
        // Runs after the auth interceptor, so logs show the added headers, with Authorization
        // redacted.
        httpClient.addInterceptor(logging);
        Retrofit retrofit = makeRetrofit(httpClient);
        return retrofit.create(serviceClass);
    }

    private static Retrofit makeRetrofit(OkHttpClient.Builder client) {

        // Two pins for one host: a connection is accepted if the server's chain matches either
        // one; other hosts are not pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("service.fieldops.example", "sha256/3EjaC+4VO0xt5ozRpt1Yd7O7RE0PJD3WnkpjEHo65sY=")
                .add("service.fieldops.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                .build();
        OkHttpClient mclient = client.certificatePinner(certificatePinner).build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit needs the resulting base URL to end in '/' so that endpoint paths resolve
        // beneath it.
        retrofitBuilder.baseUrl(URLConstant.serverUrl("https://service.fieldops.example/yp-api/"));
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        retrofitBuilder.client(mclient);
        return retrofitBuilder.build();
    }
}
