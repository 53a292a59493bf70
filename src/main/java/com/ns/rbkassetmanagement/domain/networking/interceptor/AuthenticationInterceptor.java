/*
 * OkHttp interceptor that rebuilds each request with the auth token, an encoded app version and
 * the platform name, sends it on, and reacts to session-ending status codes by routing the user to
 * login before passing the response back unchanged. Instances compare equal when their tokens
 * match.
 */
package com.ns.rbkassetmanagement.domain.networking.interceptor;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity;

import app.codec.BitStringEncoder;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The authentication interceptor is used to modify and process the server
 * request requirement
 *
 */
public class AuthenticationInterceptor implements Interceptor {

    private String mAuthenticationToken;

    /**
     * @param token to send as an auth
     */
    public AuthenticationInterceptor(String token) {
        this.mAuthenticationToken = token;
    }

    /**
     * Objects.equals needs API 19, hence the annotation; hashCode agrees with it by hashing the
     * same token.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AuthenticationInterceptor that = (AuthenticationInterceptor) obj;
        return Objects.equals(mAuthenticationToken, that.mAuthenticationToken);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(mAuthenticationToken);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // addHeader appends, so a header of the same name already on the request is kept alongside
        // it.
        Request.Builder builder = original.newBuilder()
                .addHeader("Authorization", mAuthenticationToken)
                .addHeader("x-ysr-version", BitStringEncoder.encodeBitString("2.0.22"))
                .addHeader("x-ysr-platform-type", "ANDROID");
        Request request = builder.build();
        Response response = chain.proceed(request);
        if (response.code() == 412) {
            Intent intent = new Intent(App.appContext, TaldeFenMobileNumberActivity.class).putExtra("sessionExpired", true);
            // NEW_TASK is required when starting from the application context; CLEAR_TASK drops
            // the existing back stack so the login screen stands alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            App.appContext.startActivity(intent);
        } else if (response.code() == ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
            App.Companion.handleUnauthorized(App.appContext, true);
        }
        // The response is returned in both cases, so callers still see the error after the
        // redirect starts.
        return response;
    }
}
