package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An HTTP status and a JSON body. The app's BaseResponse reads {status, response, message} and each
 * response class its "data".
 */
public final class Response {
    public final int httpStatus;
    public final JsonElement body;

    public Response(int httpStatus, JsonElement body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** HTTP 200 with {status: 200, response: true, message, data}; data is left out when null. */
    public static Response ok(String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("response", true);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        return new Response(200, body);
    }

    /** An answer the app shows as an error: {status, response: false, message}. */
    public static Response error(int httpStatus, int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("response", false);
        body.addProperty("message", message);
        return new Response(httpStatus, body);
    }

    /** The same error status in the HTTP line and in the body. */
    public static Response error(int status, String message) {
        return error(status, status, message);
    }
}
