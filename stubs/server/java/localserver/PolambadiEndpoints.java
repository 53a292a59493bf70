package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The Polambadi field school: pb/season/list,
 * pb/crops, pb/season/start, pb/week/details, pb/week/detail, pb/activity/list, pb/activity/custom.
 * Bodies follow lansavel.polambadi.data: SeasonResponse/SeasonItem, CropsResponse/CropsItem,
 * WeekListResponse/RbkWeekList/RbkWeekListItem, UpdateWeekDateRequest,
 * WeekDetailsResponse/ActivityType/FieldActivitiesItem, AddSubActivityRequest and BaseResponse, all
 * in the Polambadi envelope {code, message, data} (code 200 = done; the screens show the message of
 * any other code). Farmers, attendance and photos are in PolambadiFarmerEndpoints.
 *
 * <p>Everything belongs to the signed-in user's RBK (the user's rbk_id, "rbk_id" in the records).
 * Dates go both ways as yyyy-MM-dd. A seed record may give a date as a day offset from the
 * server's today instead ("from_day": -3 for from_date, "to_day", "extension_day"), so that seeded
 * weeks and seasons stay current whenever the tests run.
 *
 * <p>Lists used (data.json), for the endpoints of the activity screens to share:
 * <ul>
 * <li>"pb_seasons": {id, name, year, from_date|from_day, to_date|to_day, image_url}; a card is open
 * while today is within its dates; preliminary_id is answered per RBK (its PS-1 activity).</li>
 * <li>"pb_crops": {id, name}.</li>
 * <li>"pb_weeks": the weeks of a season, {season_id, week_id, week_name}, in order.</li>
 * <li>"pb_activities": the activities of a week of the season, {week_id, activity_id, name, title,
 * description, type}; activity_id is the code ActivityLaunchHandler opens a screen by (1 PS-1,
 * 2 PS-2, 3 PS-3, 4/5/6/24/39 photos, 7/42 ballot box, 8 production gaps, 9/12/16/.../40
 * sub-activities, 15 agro-eco analysis, 43 field day, other/none: a custom activity).</li>
 * <li>"pb_rbk_seasons": an RBK's started season {rbk_id, season_id, crop_id} (pb/season/start).</li>
 * <li>"pb_rbk_weeks": an RBK's weeks {id (the rbk_week_id), rbk_id, season_id, week_id, from_date,
 * to_date, extension_date, is_skipped}; made from "pb_weeks" when the season starts; status is
 * worked out from the dates (YET_TO_START, RUNNING, COMPLETED).</li>
 * <li>"pb_rbk_activities": a week's activities for an RBK {id (the rbk_activity_id), rbk_id,
 * rbk_week_id, activity_id, name, title, description, type, status PENDING|COMPLETED, isCustom};
 * made from "pb_activities" the first time the week's list is asked for; custom ones are added by
 * pb/activity/custom.</li>
 * </ul>
 * Seeded: RBK 110201 (user 9000000004) runs season 1 with crop 1, its second week running, most of
 * that week's activities (one of each screen kind) done; RBK 110202 (user 9000000040) has not
 * started a season.
 */
final class PolambadiEndpoints {

    private PolambadiEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> SeasonResponse {data: [SeasonItem]}; preliminary_id is the RBK's PS-1 activity of the
        // season (activity_id 1), once its weeks have their activities
        server.get("pb/season/list", true, request -> {
            String rbk = rbk(request);
            JsonArray seasons = new JsonArray();
            for (JsonObject season : store.snapshot("pb_seasons")) {
                JsonObject item = withDates(season);
                for (JsonObject week : rbkWeeks(store, rbk, DataStore.parseLong(DataStore.text(season, "id")))) {
                    for (JsonObject activity : store.snapshot("pb_rbk_activities")) {
                        if (mine(activity, rbk) && "1".equals(DataStore.text(activity, "activity_id"))
                                && DataStore.text(week, "id").equals(DataStore.text(activity, "rbk_week_id"))) {
                            item.addProperty("preliminary_id", DataStore.parseLong(DataStore.text(activity, "id")));
                        }
                    }
                }
                seasons.add(item);
            }
            return ok("Seasons fetched", seasons);
        });

        // -> CropsResponse {data: [CropsItem]}
        server.get("pb/crops", true, request -> {
            JsonArray crops = new JsonArray();
            store.snapshot("pb_crops").forEach(crops::add);
            return ok("Crops fetched", crops);
        });

        // ?crop_id&season_id -> BaseResponse; the RBK's season and crop, and its weeks
        server.post("pb/season/start", true, request -> {
            String rbk = rbk(request);
            long seasonId = DataStore.parseLong(request.param("season_id"));
            long cropId = DataStore.parseLong(request.param("crop_id"));
            if (find(store, "pb_seasons", seasonId) == null) return error(400, "Please select a season");
            if (find(store, "pb_crops", cropId) == null) return error(400, "Please select a crop");
            synchronized (store) {
                JsonObject started = startedSeason(store, rbk, seasonId);
                if (started == null) {
                    started = new JsonObject();
                    started.addProperty("rbk_id", rbk);
                    started.addProperty("season_id", seasonId);
                    store.add("pb_rbk_seasons", started);
                    long id = nextId(store, "pb_rbk_weeks");
                    for (JsonObject week : store.snapshot("pb_weeks")) {
                        if (DataStore.parseLong(DataStore.text(week, "season_id")) != seasonId) continue;
                        JsonObject rbkWeek = new JsonObject();
                        rbkWeek.addProperty("id", id++);
                        rbkWeek.addProperty("rbk_id", rbk);
                        rbkWeek.addProperty("season_id", seasonId);
                        rbkWeek.addProperty("week_id", DataStore.parseLong(DataStore.text(week, "week_id")));
                        store.add("pb_rbk_weeks", rbkWeek);
                    }
                }
                started.addProperty("crop_id", cropId);
            }
            return ok("Season started successfully", null);
        });

        // ?season_id -> WeekListResponse {data: {rbk_week_list, is_groups_created}}
        server.get("pb/week/details", true, request -> {
            String rbk = rbk(request);
            long seasonId = DataStore.parseLong(request.param("season_id"));
            JsonArray weeks = new JsonArray();
            // The groups are made in PS-1 (activity 1): until its week is over, the weeks open
            // without them.
            boolean groupsDue = false;
            for (JsonObject week : rbkWeeks(store, rbk, seasonId)) {
                JsonObject item = weekItem(store, week);
                weeks.add(item);
                for (JsonObject template : store.snapshot("pb_activities")) {
                    if ("1".equals(DataStore.text(template, "activity_id")) && "COMPLETED".equals(DataStore.text(item, "status"))
                            && DataStore.text(template, "week_id").equals(DataStore.text(week, "week_id"))) groupsDue = true;
                }
            }
            JsonObject data = new JsonObject();
            data.add("rbk_week_list", weeks);
            data.addProperty("is_groups_created", !groupsDue || PolambadiFarmerEndpoints.groupsCreated(store, rbk));
            return ok(weeks.size() > 0 ? "Weeks fetched" : "Season not started", data);
        });

        // UpdateWeekDateRequest {id, week_id, season_id, from_date, to_date} -> BaseResponse
        server.post("pb/week/detail", true, request -> {
            String rbk = rbk(request);
            LocalDate from = date(request.param("from_date"));
            LocalDate to = date(request.param("to_date"));
            if (from == null || to == null) return error(400, "Please select the week's dates");
            if (to.isBefore(from)) return error(400, "The end date is before the start date");
            synchronized (store) {
                JsonObject week = rbkWeek(store, rbk, DataStore.parseLong(request.param("id")));
                if (week == null) return error(400, "Week not found");
                for (JsonObject other : rbkWeeks(store, rbk, DataStore.parseLong(DataStore.text(week, "season_id")))) {
                    if (other == week) break;
                    LocalDate otherTo = date(seededDate(other, "to"));
                    if (otherTo == null || !from.isAfter(otherTo)) {
                        return error(400, "The week must start after the previous week ends");
                    }
                }
                week.addProperty("from_date", from.toString());
                week.addProperty("to_date", to.toString());
            }
            return ok("Week dates updated successfully", null);
        });

        // ?rbk_week_id -> WeekDetailsResponse {data: {activities: [FieldActivitiesItem]}}
        server.get("pb/activity/list", true, request -> {
            String rbk = rbk(request);
            JsonObject week = rbkWeek(store, rbk, DataStore.parseLong(request.param("rbk_week_id")));
            if (week == null) return error(400, "Week not found");
            JsonArray activities = new JsonArray();
            for (JsonObject activity : weekActivities(store, rbk, week)) {
                JsonObject item = activity.deepCopy();
                item.remove("rbk_id");
                item.remove("rbk_week_id");
                activities.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("activities", activities);
            return ok("Activities fetched", data);
        });

        // AddSubActivityRequest {level, name, description, type, rbk_week_id, activity_type} ->
        // BaseResponse; the activity joins the week's list as done (a record of what was held)
        server.post("pb/activity/custom", true, request -> {
            String rbk = rbk(request);
            String name = request.param("name");
            String description = request.param("description");
            if (name == null || name.trim().isEmpty()) return error(400, "Please enter the activity name");
            if (description == null || description.trim().isEmpty()) return error(400, "Please enter the description");
            synchronized (store) {
                JsonObject week = rbkWeek(store, rbk, DataStore.parseLong(request.param("rbk_week_id")));
                if (week == null) return error(400, "Week not found");
                weekActivities(store, rbk, week);
                JsonObject activity = new JsonObject();
                activity.addProperty("id", nextId(store, "pb_rbk_activities"));
                activity.addProperty("rbk_id", rbk);
                activity.addProperty("rbk_week_id", DataStore.parseLong(DataStore.text(week, "id")));
                activity.addProperty("name", name.trim());
                activity.addProperty("title", request.param("activity_type"));
                activity.addProperty("description", description.trim());
                activity.addProperty("type", request.param("type"));
                activity.addProperty("level", request.param("level"));
                activity.addProperty("status", "COMPLETED");
                activity.addProperty("isCustom", true);
                store.add("pb_rbk_activities", activity);
            }
            return ok("Activity added successfully", null);
        });

        PolambadiFarmerEndpoints.register(server);
    }

    /** HTTP 200 with {code: 200, message, data}; data is left out when null. */
    static Response ok(String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", message);
        if (data != null) body.add("data", data);
        return new Response(200, body);
    }

    /** HTTP 200 with {code, message}: the screens show the message. */
    static Response error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new Response(200, body);
    }

    /** The signed-in user's RBK. */
    static String rbk(Request request) {
        return String.valueOf(DataStore.text(request.user, "rbk_id"));
    }

    static boolean mine(JsonObject record, String rbk) {
        return rbk.equals(DataStore.text(record, "rbk_id"));
    }

    /** The record of a list with the id, or null. */
    static JsonObject find(DataStore store, String list, long id) {
        for (JsonObject item : store.snapshot(list)) {
            if (DataStore.parseLong(DataStore.text(item, "id")) == id) return item;
        }
        return null;
    }

    /** One more than the highest id of the list. */
    static long nextId(DataStore store, String list) {
        long max = 0;
        for (JsonObject item : store.snapshot(list)) {
            max = Math.max(max, DataStore.parseLong(DataStore.text(item, "id")));
        }
        return max + 1;
    }

    /** yyyy-MM-dd (a time after it is ignored), or null. */
    static LocalDate date(String text) {
        if (text == null || text.trim().length() < 10) return null;
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A seeded date: the "<name>_date" field, else today plus the "<name>_day" offset, else null. */
    static String seededDate(JsonObject record, String name) {
        String fixed = DataStore.text(record, name + "_date");
        if (fixed != null && !fixed.isEmpty()) return fixed;
        String offset = DataStore.text(record, name + "_day");
        return offset == null ? null : LocalDate.now().plusDays(DataStore.parseLong(offset)).toString();
    }

    /** A copy with the offsets worked out into from_date/to_date. */
    private static JsonObject withDates(JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (String name : new String[] {"from", "to", "extension"}) {
            copy.remove(name + "_day");
            String value = seededDate(record, name);
            if (value != null) copy.addProperty(name + "_date", value);
        }
        return copy;
    }

    private static JsonObject startedSeason(DataStore store, String rbk, long seasonId) {
        for (JsonObject started : store.snapshot("pb_rbk_seasons")) {
            if (mine(started, rbk) && DataStore.parseLong(DataStore.text(started, "season_id")) == seasonId) return started;
        }
        return null;
    }

    /** The RBK's weeks of the season, in order. */
    static List<JsonObject> rbkWeeks(DataStore store, String rbk, long seasonId) {
        List<JsonObject> weeks = new ArrayList<>();
        for (JsonObject week : store.snapshot("pb_rbk_weeks")) {
            if (mine(week, rbk) && DataStore.parseLong(DataStore.text(week, "season_id")) == seasonId) weeks.add(week);
        }
        return weeks;
    }

    /** The RBK's week with the rbk_week_id, or null. */
    static JsonObject rbkWeek(DataStore store, String rbk, long id) {
        JsonObject week = find(store, "pb_rbk_weeks", id);
        return week != null && mine(week, rbk) ? week : null;
    }

    /** RbkWeekListItem of the RBK's week: name from the season's weeks, status from the dates. */
    private static JsonObject weekItem(DataStore store, JsonObject week) {
        JsonObject item = withDates(week);
        item.remove("rbk_id");
        item.remove("season_id");
        for (JsonObject template : store.snapshot("pb_weeks")) {
            if (DataStore.text(template, "week_id").equals(DataStore.text(week, "week_id"))
                    && DataStore.text(template, "season_id").equals(DataStore.text(week, "season_id"))) {
                item.addProperty("week_name", DataStore.text(template, "week_name"));
                item.addProperty("image_url", DataStore.text(template, "image_url"));
            }
        }
        LocalDate from = date(seededDate(week, "from"));
        LocalDate to = date(seededDate(week, "extension")) != null ? date(seededDate(week, "extension")) : date(seededDate(week, "to"));
        LocalDate today = LocalDate.now();
        String status = from == null || to == null || today.isBefore(from) ? "YET_TO_START"
                : today.isAfter(to) ? "COMPLETED" : "RUNNING";
        item.addProperty("status", status);
        if (!item.has("is_skipped")) item.addProperty("is_skipped", false);
        return item;
    }

    /** The RBK's activities of the week, made from the season's activities on first use. */
    static List<JsonObject> weekActivities(DataStore store, String rbk, JsonObject week) {
        synchronized (store) {
            long weekId = DataStore.parseLong(DataStore.text(week, "id"));
            List<JsonObject> activities = new ArrayList<>();
            for (JsonObject activity : store.snapshot("pb_rbk_activities")) {
                if (mine(activity, rbk) && DataStore.parseLong(DataStore.text(activity, "rbk_week_id")) == weekId) {
                    activities.add(activity);
                }
            }
            if (!activities.isEmpty()) return activities;
            long id = nextId(store, "pb_rbk_activities");
            for (JsonObject template : store.snapshot("pb_activities")) {
                if (!DataStore.text(template, "week_id").equals(DataStore.text(week, "week_id"))) continue;
                JsonObject activity = template.deepCopy();
                activity.remove("week_id");
                activity.addProperty("id", id++);
                activity.addProperty("rbk_id", rbk);
                activity.addProperty("rbk_week_id", weekId);
                activity.addProperty("status", "PENDING");
                activity.addProperty("isCustom", false);
                store.add("pb_rbk_activities", activity);
                activities.add(activity);
            }
            return activities;
        }
    }
}
