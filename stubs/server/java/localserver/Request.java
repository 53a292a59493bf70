package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as an endpoint sees it: the method, the path under the root (e.g. "user/sendOtp"), the
 * root ("api" or "yp-api"), the query, the headers, the body and, for endpoints that need it, the
 * signed-in user.
 */
public final class Request {
    public final String method;
    public final String root;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final String body;
    /** The user record of the token (null for endpoints without a token check). */
    public JsonObject user;
    public String token;
    /** The body's bytes as sent (a multipart upload's files). */
    public byte[] raw;

    private JsonObject json;

    public Request(String method, String root, String path, String rawQuery,
                   Map<String, List<String>> headers, String body) {
        this.method = method;
        this.root = root;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body == null ? "" : body;
    }

    /** First value of a header, matched without regard to case, or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The body as a JSON object; a form-encoded body is read as its fields, anything else as {}. */
    public synchronized JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = body.trim();
            if (text.startsWith("{")) {
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) {
                        json = parsed.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: stays empty
                }
            } else if (text.contains("=")) {
                for (Map.Entry<String, String> e : parseQuery(text).entrySet()) {
                    json.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return json;
    }

    /** A body field (or, when the body lacks it, a query parameter) as a string, or null. */
    public String param(String name) {
        JsonElement value = json().get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return query.get(name);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }
}
