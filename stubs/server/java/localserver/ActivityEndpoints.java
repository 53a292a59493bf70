package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities tab: ysr/activities/active and ysr/activities/completed, the assigned and
 * the past activities of the user's RBK, a page at a time. Bodies follow ActivityListResponse
 * {data: {activities, perPage, activityType}}.
 *
 * <p>List used: "activities" (data.json, as DashboardEndpoints describes it). An activity is active
 * while its status is "Active" and the time lies between its from_timestamp and to_timestamp (when
 * given); every other activity of the RBK is past. An activity without rbk_id belongs to every RBK.
 */
final class ActivityEndpoints {


    private ActivityEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {type ("" = every type), pageNo} -> ActivityListResponse: the page of the active ones
        server.post("ysr/activities/active", true, request ->
                page(store, request, true, request.param("type")));

        // {pageNo} -> ActivityListResponse: the page of the past ones
        server.post("ysr/activities/completed", true, request ->
                page(store, request, false, null));
    }

    private static Response page(DataStore store, Request request, boolean active, String type) {
        int pageNo = parseInt(request.param("pageNo"));
        if (pageNo < 1) {
            return Response.error(400, "Page number must be 1 or more");
        }
        String rbkId = DataStore.text(request.user, "rbk_id");
        long now = System.currentTimeMillis();
        List<JsonObject> matching = new ArrayList<>();
        JsonArray types = new JsonArray();
        for (JsonObject activity : store.snapshot("activities")) {
            String owner = DataStore.text(activity, "rbk_id");
            if (owner != null && !owner.equals(rbkId)) continue;
            String activityType = DataStore.text(activity, "type");
            if (activityType != null && !types.contains(new JsonPrimitive(activityType))) {
                types.add(activityType);
            }
            if (isActive(activity, now) != active) continue;
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(activityType)) continue;
            matching.add(activity);
        }
        JsonArray activities = new JsonArray();
        for (JsonObject activity : DataStore.page(matching, pageNo)) {
            activities.add(activity.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("activities", activities);
        data.addProperty("perPage", DataStore.PER_PAGE);
        JsonArray activityType = new JsonArray();
        for (int i = 0; i < types.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", types.get(i).getAsString());
            entry.addProperty("name", types.get(i).getAsString());
            activityType.add(entry);
        }
        data.add("activityType", activityType);
        return Response.ok(activities.size() > 0 ? "Activities fetched" : "No activities", data);
    }

    private static boolean isActive(JsonObject activity, long now) {
        if (!"Active".equalsIgnoreCase(DataStore.text(activity, "status"))) return false;
        long from = DataStore.parseLong(DataStore.text(activity, "from_timestamp"));
        long to = DataStore.parseLong(DataStore.text(activity, "to_timestamp"));
        return (from == 0 || from <= now) && (to == 0 || now <= to);
    }

    private static int parseInt(String value) {
        return (int) Math.min(Integer.MAX_VALUE, DataStore.parseLong(value));
    }

}
