// RECOVERED: this file was deleted by mistake (chc helper, ~23:55) and rebuilt by decompiling its class
// compiled at 23:44; its comments and any later edits are lost. Its author should check it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Map;
import localserver.DashboardEndpoints;
import localserver.DataStore;
import localserver.LocalServer;
import localserver.Request;
import localserver.Response;

final class SignupEndpoints {
    private SignupEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();
        server.post("user/signupOtp", false, request -> {
            String mobile;
            String string = mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
            if (mobile.length() != 10) {
                return Response.error(200, 400, "Please enter a valid mobile number");
            }
            if (store.userByMobile(mobile) != null) {
                return Response.error(200, 400, "This mobile number is already registered");
            }
            String code = store.newOtp(mobile, 4);
            System.out.println("OTP for " + mobile + ": " + code);
            return Response.ok("OTP sent to your mobile number", null);
        });
        server.post("user/signup", false, request -> {
            String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
            for (String field : new String[]{"fname", "district", "mandal", "rbk", "bank", "accNo"}) {
                String value = request.param(field);
                if (value != null && !value.trim().isEmpty()) continue;
                return Response.error(200, 400, "Please fill all the details (" + field + ")");
            }
            DataStore dataStore = store;
            synchronized (dataStore) {
                if (store.userByMobile(mobile) != null) {
                    return Response.error(200, 400, "This mobile number is already registered");
                }
                if (!store.useOtp(mobile, request.param("otp"))) {
                    return Response.error(200, 400, "Invalid OTP, please try again");
                }
                JsonObject user = store.data().has("signup_defaults") ? store.data().getAsJsonObject("signup_defaults").deepCopy() : new JsonObject();
                long lastId = 0L;
                for (JsonObject known : store.users()) {
                    lastId = Math.max(lastId, DataStore.parseLong(DataStore.text(known, "user_id")));
                }
                String userId = String.valueOf(lastId + 1L);
                user.addProperty("mobile", mobile);
                user.addProperty("user_id", userId);
                user.addProperty("user_name", (request.param("fname") + " " + SignupEndpoints.text(request, "lname")).trim());
                user.addProperty("role_name", SignupEndpoints.text(request, "desig"));
                user.addProperty("aadhar_number", SignupEndpoints.text(request, "aadharNumber"));
                user.addProperty("pic", "");
                SignupEndpoints.place(store, user, "district", "districts", request.param("district"));
                SignupEndpoints.place(store, user, "mandal", "mandals", request.param("mandal"));
                SignupEndpoints.place(store, user, "rbk", "rbks", request.param("rbk"));
                user.addProperty("rbk_lat", SignupEndpoints.text(request, "rbkLat"));
                user.addProperty("rbk_lng", SignupEndpoints.text(request, "rbkLng"));
                user.addProperty("rbk_attendance_start_month", LocalDate.now().withDayOfMonth(1).toString());
                JsonObject profile = new JsonObject();
                for (Map.Entry field : request.json().entrySet()) {
                    profile.add((String)field.getKey(), (JsonElement)field.getValue());
                }
                for (String drop : new String[]{"otp", "mobile", "fname", "lname", "desig", "aadharNumber", "district", "mandal", "rbk", "rbkLat", "rbkLng"}) {
                    profile.remove(drop);
                }
                for (String photo : new String[]{"exteriorPic", "interiorPic"}) {
                    String pic = DataStore.text(profile, photo);
                    if (pic == null || pic.isEmpty() || pic.contains(":")) continue;
                    profile.addProperty(photo, DashboardEndpoints.savePicture(userId, pic));
                }
                user.add("profile", (JsonElement)profile);
                store.add("users", user);
            }
            return Response.ok("You are enrolled successfully, please login with your mobile number", null);
        });
    }

    private static String text(Request request, String name) {
        return request.param(name) == null ? "" : request.param(name).trim();
    }

    private static void place(DataStore store, JsonObject user, String prefix, String list, String id) {
        String name = "";
        for (JsonObject entry : store.snapshot(list)) {
            if (!id.equals(DataStore.text(entry, "id"))) continue;
            name = DataStore.text(entry, "name");
        }
        user.addProperty(prefix + "_id", id);
        user.addProperty(prefix + "_name", name);
    }
}
