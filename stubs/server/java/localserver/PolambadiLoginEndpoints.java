package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The Polambadi app's own login: send-otp and login on the
 * Polambadi root. Bodies follow lansavel.polambadi.data: BaseResponse, LoginRequest and
 * LoginResponse/Login (rbk, mandal, district as {id, name}; season_crop_list as
 * SeasonCropListItem {season_id, crop_id}), in the envelope of PolambadiEndpoints.
 *
 * <p>A user may sign in here when the record's access_for has POLAMBADI. The code has four digits
 * (the screen has four boxes) and is logged as the YSR login does. season_crop_list is the RBK's
 * started seasons ("pb_rbk_seasons").
 *
 * <p>A user record may name the seasons open to the user ("pb_season_ids": [1]); pb/season/list
 * then answers only those (other users keep the whole list).
 */
final class PolambadiLoginEndpoints {

    private PolambadiLoginEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?mobile_number -> BaseResponse
        server.get("send-otp", false, request -> {
            String mobile = String.valueOf(request.param("mobile_number")).trim();
            if (polambadiUser(store, mobile) == null) return PolambadiEndpoints.error(400, "This mobile number is not registered for Polambadi");
            System.out.println("OTP for " + mobile + ": " + store.newOtp(mobile, LoginEndpoints.OTP_DIGITS));
            return PolambadiEndpoints.ok("OTP sent to your mobile number", null);
        });

        // LoginRequest {mobile_number, otp} -> LoginResponse {data: Login}
        server.post("login", false, request -> {
            String mobile = String.valueOf(request.param("mobile_number")).trim();
            JsonObject user = polambadiUser(store, mobile);
            if (user == null) return PolambadiEndpoints.error(400, "This mobile number is not registered for Polambadi");
            if (!store.useOtp(mobile, request.param("otp"))) return PolambadiEndpoints.error(400, "Invalid OTP, please try again");
            String rbk = DataStore.text(user, "rbk_id");
            JsonObject login = new JsonObject();
            login.addProperty("user_id", DataStore.text(user, "user_id"));
            login.addProperty("user_name", DataStore.text(user, "user_name"));
            login.addProperty("role_name", DataStore.text(user, "role_name"));
            login.add("rbk", named(user, "rbk"));
            login.add("mandal", named(user, "mandal"));
            login.add("district", named(user, "district"));
            JsonArray seasonCrops = new JsonArray();
            for (JsonObject started : store.snapshot("pb_rbk_seasons")) {
                if (!String.valueOf(rbk).equals(DataStore.text(started, "rbk_id"))) continue;
                JsonObject item = started.deepCopy();
                item.remove("rbk_id");
                seasonCrops.add(item);
            }
            login.add("season_crop_list", seasonCrops);
            login.addProperty("token", store.newToken(mobile));
            return PolambadiEndpoints.ok("Login successful", login);
        });

        // The user's own seasons, when the record names them.
        Endpoint seasons = server.endpoint("GET", "pb/season/list");
        server.get("pb/season/list", true, request -> {
            Response all = seasons.handle(request);
            JsonArray open = DataStore.array(request.user, "pb_season_ids");
            JsonObject body = all.body.getAsJsonObject();
            if (open.size() == 0 || !body.has("data")) return all;
            JsonArray mine = new JsonArray();
            for (JsonElement season : body.getAsJsonArray("data")) {
                if (open.contains(season.getAsJsonObject().get("id"))) mine.add(season);
            }
            body.add("data", mine);
            return all;
        });
    }

    private static JsonObject polambadiUser(DataStore store, String mobile) {
        JsonObject user = store.userByMobile(mobile);
        JsonObject access = user == null || !user.has("access_for") ? null : user.getAsJsonObject("access_for");
        return access != null && access.has("POLAMBADI") && access.get("POLAMBADI").getAsBoolean() ? user : null;
    }

    /** {id, name} from the record's "<kind>_id" and "<kind>_name". */
    private static JsonObject named(JsonObject user, String kind) {
        JsonObject item = new JsonObject();
        item.addProperty("id", DataStore.parseLong(DataStore.text(user, kind + "_id")));
        item.addProperty("name", DataStore.text(user, kind + "_name"));
        return item;
    }
}
