package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Tasks tab: the running and completed lists (ysr/tasks/active, ysr/tasks/completed),
 * a task's details (ysr/tasks/details) and its completion (ysr/tasks/complete). Bodies follow
 * TaskListResponse {data: {offline_status, tasks: [Task], perPage}}, TaskDetailsResponse
 * {data: TaskDetails} and BaseResponse.
 *
 * <p>List used: "tasks" (data.json, and what ysr/tasks/save keeps): each {id, user_id, actId,
 * actName?, type, name, desc, pic, status ("running" | "completed"; absent = running), created_date,
 * updated_date, and as posted: rbkId, stage, subStage, constructionStatus, meeting_outcomes,
 * minutes_meeting_form, high/medium/low_priority_id, latitude, longitude}. Completing a task keeps
 * the fix the app sends as complete_latitude, complete_longitude and complete_is_mock.
 */
final class TaskEndpoints {


    private TaskEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {pageNo} -> TaskListResponse: the user's running tasks, newest first
        server.post("ysr/tasks/active", true, request -> Response.ok("Running tasks",
                page(store, request, false)));

        // {pageNo} -> TaskListResponse: the user's completed tasks, newest first
        server.post("ysr/tasks/completed", true, request -> Response.ok("Completed tasks",
                page(store, request, true)));

        // {id} -> TaskDetailsResponse {data: TaskDetails}
        server.post("ysr/tasks/details", true, request -> {
            synchronized (store) {
                JsonObject task = find(store, request);
                return task == null ? Response.error(400, "Task not found")
                        : Response.ok("Task details", details(store, task));
            }
        });

        // {id, latitude?, longitude?, isMockLatLng?} -> BaseResponse; the task moves to the
        // completed list
        server.post("ysr/tasks/complete", true, request -> {
            synchronized (store) {
                JsonObject task = find(store, request);
                if (task == null) {
                    return Response.error(400, "Task not found");
                }
                if (isCompleted(task)) {
                    return Response.error(400, "Task is already completed");
                }
                String now = now();
                task.addProperty("status", "completed");
                task.addProperty("completed_date", now);
                task.addProperty("updated_date", now);
                if (request.param("latitude") != null) {
                    task.addProperty("complete_latitude", request.param("latitude"));
                    task.addProperty("complete_longitude", request.param("longitude"));
                    task.addProperty("complete_is_mock", request.param("isMockLatLng"));
                }
            }
            return Response.ok("Task completed successfully", null);
        });
    }

    /** TaskListResponse data: one page (pageNo from 1) of the user's running or completed tasks. */
    private static JsonObject page(DataStore store, Request request, boolean completed) {
        String userId = DataStore.text(request.user, "user_id");
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(String.valueOf(request.param("pageNo")).trim()));
        } catch (NumberFormatException ignored) {
            // no or bad page: the first
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject task : store.snapshot("tasks")) {
            if (userId != null && userId.equals(DataStore.text(task, "user_id")) && isCompleted(task) == completed) {
                mine.add(0, task);
            }
        }
        JsonArray tasks = new JsonArray();
        for (JsonObject task : DataStore.page(mine, pageNo)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", DataStore.text(task, "id"));
            item.addProperty("actId", DataStore.text(task, "actId"));
            item.addProperty("type", DataStore.text(task, "type"));
            item.addProperty("actName", activityName(store, task));
            item.addProperty("name", String.valueOf(DataStore.text(task, "name")));
            item.addProperty("updated_date", String.valueOf(DataStore.text(task, "updated_date")));
            visited(task, item);
            item.addProperty("punchOut", completed);
            item.addProperty("is_reject", false);
            tasks.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("offline_status", "0");
        data.add("tasks", tasks);
        data.addProperty("perPage", DataStore.PER_PAGE);
        return data;
    }

    /** TaskDetails of a kept task, in the app's names. */
    private static JsonObject details(DataStore store, JsonObject task) {
        boolean completed = isCompleted(task);
        JsonObject data = new JsonObject();
        for (String field : new String[] {"id", "actId", "type", "name", "desc", "rbkId", "rbkName",
                "meeting_outcomes", "punchInTime", "stage", "subStage", "constructionStatus"}) {
            if (task.has(field)) data.add(field, task.get(field));
        }
        data.addProperty("actName", activityName(store, task));
        data.addProperty("meeting_desc", DataStore.text(task, "desc"));
        data.addProperty("minutes_meeting_form_url", DataStore.text(task, "minutes_meeting_form"));
        data.addProperty("punchOutTime", completed ? DataStore.text(task, "completed_date") : "");
        visited(task, data);
        data.addProperty("canComplete", completed ? 0 : 1);
        data.addProperty("canEdit", completed ? 0 : 1);
        data.addProperty("is_reject", false);
        JsonArray pics = new JsonArray();
        String pic = DataStore.text(task, "pic");
        if (pic != null && !pic.isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("pic", pic);
            entry.addProperty("pic_name", pic);
            entry.addProperty("latitude", DataStore.text(task, "latitude"));
            entry.addProperty("longitude", DataStore.text(task, "longitude"));
            pics.add(entry);
        }
        data.add("pics", pics);
        String[][] priorities = {{"high_priority_id", "high_priority_issue_info"},
                {"medium_priority_id", "medium_priority_issue_info"}, {"low_priority_id", "low_priority_issue_info"}};
        for (String[] priority : priorities) {
            String id = DataStore.text(task, priority[0]);
            for (JsonObject entry : store.snapshot("priorities")) {
                if (id != null && id.equals(DataStore.text(entry, "id"))) data.add(priority[1], entry.deepCopy());
            }
        }
        return data;
    }

    /** The signed-in user's task of the request's id, or null. */
    private static JsonObject find(DataStore store, Request request) {
        String id = request.param("id");
        String userId = DataStore.text(request.user, "user_id");
        for (JsonObject task : store.collection("tasks")) {
            if (id != null && id.equals(DataStore.text(task, "id")) && userId != null
                    && userId.equals(DataStore.text(task, "user_id"))) {
                return task;
            }
        }
        return null;
    }

    /** An MAO visit's answer says whether its checklist is in; other tasks send no visited. */
    private static void visited(JsonObject task, JsonObject answer) {
        if ("MAO Activity".equalsIgnoreCase(DataStore.text(task, "type"))) {
            answer.addProperty("visited", "true".equals(DataStore.text(task, "visited")));
        }
    }

    private static boolean isCompleted(JsonObject task) {
        return "completed".equalsIgnoreCase(DataStore.text(task, "status"));
    }

    /** The task's actName, else the name of its activity. */
    private static String activityName(DataStore store, JsonObject task) {
        String name = DataStore.text(task, "actName");
        if (name != null) return name;
        for (JsonObject activity : store.snapshot("activities")) {
            if (String.valueOf(DataStore.text(task, "actId")).equals(DataStore.text(activity, "id"))) {
                return DataStore.text(activity, "name");
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
    }
}
