package localserver;

import com.google.gson.JsonObject;

/**
 * Login and MAO tracking: user/sendOtp, user/validateOtp, user/tracking,
 * user/logoff. Bodies follow SendOtp, VaaOTPResponse and BaseResponse.
 */
final class LoginEndpoints {

    /** The OTP screen has four one-digit fields, so the code has four digits. */
    static final int OTP_DIGITS = 4;

    private LoginEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {mobile, smsHashCode, resendOtp, deviceId} -> SendOtp {data: {is_auto_read}}
        server.post("user/sendOtp", false, request -> {
            String mobile = request.param("mobile");
            JsonObject user = store.userByMobile(mobile);
            if (user == null) {
                // HTTP 200 with an error status: the mobile-number screen shows the message.
                return Response.error(200, 400, "This mobile number is not registered");
            }
            String code = store.newOtp(mobile.trim(), OTP_DIGITS);
            // The SMS is the device's part; the code is logged instead.
            System.out.println("OTP for " + mobile.trim() + ": " + code);
            JsonObject data = new JsonObject();
            data.addProperty("is_auto_read", user.has("is_auto_read") && user.get("is_auto_read").getAsBoolean());
            return Response.ok("1".equals(request.param("resendOtp"))
                    ? "OTP resent to your mobile number" : "OTP sent to your mobile number", data);
        });

        // {mobile, otp, deviceId} -> VaaOTPResponse {data: the user record with a fresh token}
        server.post("user/validateOtp", false, request -> {
            String mobile = request.param("mobile");
            JsonObject user = store.userByMobile(mobile);
            if (user == null) {
                return Response.error(400, "This mobile number is not registered");
            }
            if (!store.useOtp(mobile.trim(), request.param("otp"))) {
                return Response.error(400, "Invalid OTP, please try again");
            }
            JsonObject data = user.deepCopy();
            data.remove("is_auto_read");
            data.addProperty("token", store.newToken(mobile.trim()));
            return Response.ok("Login successful", data);
        });

        // {latitude, longitude, isMockLatLng} -> BaseResponse; kept in the "tracking" list
        server.post("user/tracking", true, request -> {
            JsonObject point = new JsonObject();
            point.addProperty("user_id", DataStore.text(request.user, "user_id"));
            point.addProperty("mobile", DataStore.text(request.user, "mobile"));
            point.addProperty("latitude", request.param("latitude"));
            point.addProperty("longitude", request.param("longitude"));
            point.addProperty("isMockLatLng", request.param("isMockLatLng"));
            point.addProperty("root", request.root);
            point.addProperty("time", System.currentTimeMillis());
            store.add("tracking", point);
            return Response.ok("Location updated", null);
        });

        // -> BaseResponse; the token stops working
        server.post("user/logoff", true, request -> {
            store.revokeToken(request.token);
            return Response.ok("Logged out successfully", null);
        });
    }
}
