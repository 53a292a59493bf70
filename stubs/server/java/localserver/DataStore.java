package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The server's state, kept in memory: the data of data.json (users and the lists endpoints answer
 * from), what the app posts, the OTPs sent and the tokens handed out.
 */
public final class DataStore {

    private final JsonObject data;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean forceUpgrade;

    public DataStore(JsonObject data) {
        this.data = data;
        JsonObject settings = data.has("settings") ? data.getAsJsonObject("settings") : new JsonObject();
        this.forceUpgrade = settings.has("force_upgrade") && settings.get("force_upgrade").getAsBoolean();
    }

    /**
     * Reads data.json from the file named by the system property localserver.data, else
     * stubs/server/data.json under the working directory, else data.json on the class path.
     */
    public static DataStore load() throws IOException {
        String named = System.getProperty("localserver.data");
        List<File> candidates = new ArrayList<>();
        if (named != null && !named.isEmpty()) {
            candidates.add(new File(named));
        }
        candidates.add(new File("stubs/server/data.json"));
        candidates.add(new File("data.json"));
        for (File file : candidates) {
            if (file.isFile()) {
                try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                    return new DataStore(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        for (String resource : new String[]{"/localserver/data.json", "/data.json"}) {
            InputStream in = DataStore.class.getResourceAsStream(resource);
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new DataStore(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        throw new IOException("data.json not found (set -Dlocalserver.data=PATH)");
    }

    /** The whole of data.json as read (not changed by posts). */
    public JsonObject data() {
        return data;
    }

    /**
     * A named list: starts as a copy of data.json's array of that name (empty when absent); posts
     * add to it. Callers synchronize on the store when they iterate while others may post.
     */
    public synchronized List<JsonObject> collection(String name) {
        List<JsonObject> list = collections.get(name);
        if (list == null) {
            list = new ArrayList<>();
            JsonElement seeded = data.get(name);
            if (seeded != null && seeded.isJsonArray()) {
                for (JsonElement item : seeded.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        list.add(item.getAsJsonObject().deepCopy());
                    }
                }
            }
            collections.put(name, list);
        }
        return list;
    }

    public synchronized void add(String collection, JsonObject item) {
        collection(collection).add(item);
    }

    /** A copy of a named list, safe to read while others post. */
    public synchronized List<JsonObject> snapshot(String collection) {
        return new ArrayList<>(collection(collection));
    }

    public synchronized List<JsonObject> users() {
        return collection("users");
    }

    public synchronized JsonObject userByMobile(String mobile) {
        if (mobile == null) return null;
        for (JsonObject user : users()) {
            if (mobile.trim().equals(text(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    /** Makes a new OTP for the number (replacing an unused one) as the SMS would carry it. */
    public synchronized String newOtp(String mobile, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        otps.put(mobile, code.toString());
        return code.toString();
    }

    /** The OTP last sent to the number and not used yet, or null (what the SMS would show). */
    public synchronized String otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** True when code is the number's pending OTP; a matching OTP is used up. */
    public synchronized boolean useOtp(String mobile, String code) {
        String expected = otps.get(mobile);
        if (expected != null && expected.equals(code)) {
            otps.remove(mobile);
            return true;
        }
        return false;
    }

    /** A fresh token for the user; the user's earlier tokens stop working. */
    public synchronized String newToken(String mobile) {
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(mobile)) {
                it.remove();
            }
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), mobile);
        return token.toString();
    }

    /** The user a token belongs to, or null. */
    public synchronized JsonObject userByToken(String token) {
        if (token == null) return null;
        String mobile = tokens.get(token);
        return mobile == null ? null : userByMobile(mobile);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    public synchronized boolean isForceUpgrade() {
        return forceUpgrade;
    }

    /** While true every request gets 412, which the app answers by asking for an upgrade. */
    public synchronized void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    /** A field of a JSON object as a string, or null when absent or null. */
    public static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An array field, or an empty array. */
    public static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** Records on one page of the lists the app pages through. */
    public static final int PER_PAGE = 10;

    /** Page pageNo (from 1) of the items: PER_PAGE of them, fewer on the last page, none past it. */
    public static List<JsonObject> page(List<JsonObject> items, int pageNo) {
        int from = (int) Math.min(items.size(), (pageNo - 1L) * PER_PAGE);
        return items.subList(from, (int) Math.min(items.size(), (long) pageNo * PER_PAGE));
    }

    /** A number sent as text; 0 when absent, empty or not a number. */
    public static long parseLong(String value) {
        try {
            return value == null || value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
