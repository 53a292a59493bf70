package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The dashboard and what it opens: user/rbkPerformance, the unread notification
 * count (ysr/notification/unread-list and /count), ysr/master/priority-issues-list, the offline
 * sync (ysr/sync/data, ysr/sync/post), user/profile, user/update and user/addPic. Bodies follow
 * RBKPerformance, NotificationResponse, PriorityListResponse, ActivityListResponse, BaseResponse,
 * ProfileResponse and ProfilePicResponse.
 *
 * <p>Lists used: "activities" (data.json; each {id, name, desc, from, to, pic, priority,
 * activity_frequency, type, from_timestamp, to_timestamp, aab_task_cnt, status, rbk_id (absent =
 * every RBK), created_at, updated_at}), "priorities", "notifications" ({id, title, description,
 * link, pic, image_urls, created_time, user_ids (absent = everyone)}), "notification_reads"
 * ({user_id, notification_id}), "synced_tasks" (what ysr/sync/post keeps), "profile_pics".
 */
final class DashboardEndpoints {

    /** The grade is the share of this many records the server holds for the user. */
    static final int DEFAULT_PERFORMANCE_TARGET = 10;

    private DashboardEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> RBKPerformance {data: "Excellent" | "Good" | "Fair" | "Poor"}, from the user's records
        server.post("user/rbkPerformance", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            int done = countFor(store, "synced_tasks", userId) + countFor(store, "tasks", userId)
                    + countFor(store, "attendance", userId);
            int percent = Math.min(100, done * 100 / performanceTarget(store));
            String grade = percent >= 90 ? "Excellent" : percent >= 60 ? "Good" : percent >= 30 ? "Fair" : "Poor";
            JsonObject response = Response.ok("Performance fetched", null).body.getAsJsonObject();
            response.addProperty("data", grade);
            return new Response(200, response);
        });

        // -> NotificationResponse {data: {notification_list: the user's unread ones, counts}}
        server.get("ysr/notification/unread-list", true, request -> Response.ok("Unread notifications",
                notifications(store, DataStore.text(request.user, "user_id"), true)));
        server.get("ysr/notification/count", true, request -> Response.ok("Notification count",
                notifications(store, DataStore.text(request.user, "user_id"), true)));

        // -> PriorityListResponse {code, status, data: [{id, name}]}
        server.get("ysr/master/priority-issues-list", true, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject priority : store.snapshot("priorities")) {
                list.add(priority);
            }
            Response response = Response.ok("Priority issues", list);
            response.body.getAsJsonObject().addProperty("code", 200);
            return response;
        });

        // {last_sync_date} -> ActivityListResponse {data: {activities changed since, perPage,
        // sync_status, activityType}}
        server.post("ysr/sync/data", true, request -> {
            long lastSync = DataStore.parseLong(request.param("last_sync_date"));
            String rbkId = DataStore.text(request.user, "rbk_id");
            JsonArray activities = new JsonArray();
            JsonArray types = new JsonArray();
            for (JsonObject activity : store.snapshot("activities")) {
                String owner = DataStore.text(activity, "rbk_id");
                if (owner != null && !owner.equals(rbkId)) continue;
                if (lastSync > 0 && DataStore.parseLong(DataStore.text(activity, "updated_at")) <= lastSync) continue;
                JsonObject item = activity.deepCopy();
                // New to this device when created after its last sync (all of them on the first).
                item.addProperty("is_added", lastSync == 0 || DataStore.parseLong(DataStore.text(activity, "created_at")) > lastSync);
                if (lastSync == 0 && !"Active".equalsIgnoreCase(DataStore.text(activity, "status"))) continue;
                activities.add(item);
                String type = DataStore.text(activity, "type");
                if (type != null && !types.contains(new JsonPrimitive(type))) {
                    types.add(type);
                }
            }
            JsonObject data = new JsonObject();
            data.add("activities", activities);
            data.addProperty("perPage", activities.size());
            data.addProperty("sync_status", activities.size() > 0);
            JsonArray activityType = new JsonArray();
            for (JsonElement type : types) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", type.getAsString());
                entry.addProperty("name", type.getAsString());
                activityType.add(entry);
            }
            data.add("activityType", activityType);
            return Response.ok(activities.size() > 0 ? "Data to sync" : "Nothing to sync", data);
        });

        // {module, name, actId, pic, latitude, longitude, desc, createdOn, type, ...} -> BaseResponse;
        // kept in "synced_tasks" (a task already kept, same user and createdOn, is not kept twice)
        server.post("ysr/sync/post", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            String createdOn = request.param("createdOn");
            if (createdOn == null || request.param("actId") == null) {
                return Response.error(400, "Activity and creation time are required");
            }
            synchronized (store) {
                for (JsonObject task : store.collection("synced_tasks")) {
                    if (createdOn.equals(DataStore.text(task, "createdOn")) && userId.equals(DataStore.text(task, "user_id"))) {
                        return Response.ok("Task already synced", null);
                    }
                }
                JsonObject task = request.json().deepCopy();
                task.addProperty("user_id", userId);
                task.addProperty("synced_at", System.currentTimeMillis());
                store.add("synced_tasks", task);
            }
            return Response.ok("Task synced successfully", null);
        });

        // -> ProfileResponse {data: MyProfileData}: the user's record with what user/update kept
        server.post("user/profile", true, request -> Response.ok("Profile fetched", profile(store, request.user)));

        // {fields of MyProfileData} -> BaseResponse; the fields are kept on the user's profile
        server.post("user/update", true, request -> {
            synchronized (store) {
                JsonObject kept = request.user.has("profile") && request.user.get("profile").isJsonObject()
                        ? request.user.getAsJsonObject("profile") : new JsonObject();
                for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
                    kept.add(field.getKey(), field.getValue());
                }
                // The RBK photos come as base64 and are kept, like user/addPic's, as files.
                for (String photo : new String[] {"exteriorPic", "interiorPic"}) {
                    String pic = DataStore.text(kept, photo);
                    if (pic != null && !pic.isEmpty() && !pic.contains(":")) {
                        kept.addProperty(photo, savePicture(DataStore.text(request.user, "user_id"), pic));
                    }
                }
                request.user.add("profile", kept);
            }
            return Response.ok("Profile updated successfully", null);
        });

        // {pic: base64 image} -> ProfilePicResponse {data: {pic: its url}}
        server.post("user/addPic", true, request -> {
            String pic = request.param("pic");
            if (pic == null || pic.isEmpty()) {
                return Response.error(400, "Please select a picture");
            }
            String userId = DataStore.text(request.user, "user_id");
            String url;
            try {
                url = savePicture(userId, pic);
            } catch (IllegalArgumentException e) {
                return Response.error(400, "The picture could not be read");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("user_id", userId);
            stored.addProperty("url", url);
            synchronized (store) {
                store.add("profile_pics", stored);
                request.user.addProperty("pic", url);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pic", url);
            return Response.ok("Profile picture updated", data);
        });
    }

    /**
     * Keeps a base64 picture as a file and answers its file: URL, which is what the app loads
     * (Picasso reads it). A picture that is not base64 throws IllegalArgumentException.
     */
    static String savePicture(String userId, String base64) throws java.io.IOException {
        byte[] image = Base64.getMimeDecoder().decode(base64);
        Path dir = Files.createDirectories(Paths.get(System.getProperty("java.io.tmpdir"), "localserver-pics"));
        Path file = dir.resolve(userId + "_" + System.nanoTime() + ".jpg");
        Files.write(file, image);
        return file.toUri().toString();
    }

    /** The records of a list that belong to the user (their user_id). */
    private static int countFor(DataStore store, String collection, String userId) {
        int count = 0;
        for (JsonObject item : store.snapshot(collection)) {
            if (userId != null && userId.equals(DataStore.text(item, "user_id"))) {
                count++;
            }
        }
        return count;
    }

    private static int performanceTarget(DataStore store) {
        JsonObject settings = store.data().has("settings") ? store.data().getAsJsonObject("settings") : new JsonObject();
        int target = settings.has("performance_target") ? settings.get("performance_target").getAsInt() : DEFAULT_PERFORMANCE_TARGET;
        return Math.max(1, target);
    }

    /** NotificationResponse data for the user: the (unread) notifications meant for them, with counts. */
    private static JsonObject notifications(DataStore store, String userId, boolean unreadOnly) {
        List<JsonObject> reads = store.snapshot("notification_reads");
        JsonArray list = new JsonArray();
        int viewed = 0;
        int total = 0;
        for (JsonObject notification : store.snapshot("notifications")) {
            if (!NotificationEndpoints.isFor(notification, userId)) continue;
            total++;
            boolean read = NotificationEndpoints.isRead(reads, userId, DataStore.text(notification, "id"));
            if (read) viewed++;
            if (read && unreadOnly) continue;
            JsonObject item = notification.deepCopy();
            item.remove("user_ids");
            item.addProperty("is_read", read);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("viewed_cnt", viewed);
        data.addProperty("not_viewed_cnt", total - viewed);
        data.addProperty("total_cnt", total);
        data.addProperty("per_page", list.size());
        data.add("notification_list", list);
        return data;
    }

    /** MyProfileData of the user: their record in the app's names, overlaid with user/update's fields. */
    private static JsonObject profile(DataStore store, JsonObject user) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            String name = DataStore.text(user, "user_name");
            int space = name == null ? -1 : name.indexOf(' ');
            data.addProperty("empId", DataStore.text(user, "user_id"));
            data.addProperty("fname", space < 0 ? name : name.substring(0, space));
            data.addProperty("lname", space < 0 ? "" : name.substring(space + 1));
            data.addProperty("userType", DataStore.text(user, "user_type"));
            data.addProperty("postType", DataStore.text(user, "post_type"));
            data.addProperty("desig", DataStore.text(user, "role_name"));
            data.addProperty("mobile", DataStore.text(user, "mobile"));
            data.addProperty("aadharNumber", DataStore.text(user, "aadhar_number"));
            data.addProperty("district", DataStore.text(user, "district_name"));
            data.addProperty("districtId", DataStore.text(user, "district_id"));
            data.addProperty("mandal", DataStore.text(user, "mandal_name"));
            data.addProperty("mandalId", DataStore.text(user, "mandal_id"));
            data.addProperty("rbk", DataStore.text(user, "rbk_name"));
            data.addProperty("rbkId", DataStore.text(user, "rbk_id"));
            data.addProperty("rbkLat", DataStore.text(user, "rbk_lat"));
            data.addProperty("rbkLng", DataStore.text(user, "rbk_lng"));
            data.addProperty("subDivision", DataStore.text(user, "sub_division_name"));
            data.addProperty("exteriorPic", "");
            data.addProperty("interiorPic", "");
            if (user.has("profile") && user.get("profile").isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : user.getAsJsonObject("profile").entrySet()) {
                    data.add(field.getKey(), field.getValue());
                }
            }
            if (data.has("gender") && !isNumber(data.get("gender"))) {
                data.remove("gender");
            }
            return data;
        }
    }

    private static boolean isNumber(JsonElement value) {
        try {
            value.getAsInt();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

}
