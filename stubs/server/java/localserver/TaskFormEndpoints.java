package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creating a task and the RBK checklist: ysr/tasks/save (AddTaskFragment's map ->
 * CreateTaskResponse {data: CreateTaskDetails}), the bulk upload am/image/ysr-bulk-uploads
 * (TaskViewModel's multipart files + directory -> ImageUploadResponse {code, data: [ImagePaths]}),
 * user/mao-rbk-list (MAORBKListResponse {data: [RBKListData]}), ysr/activities/questions
 * (RbkCheckListResponse {data: CheckList {quesResponse}}) and ysr/activities/save-response
 * (CheckListSubmitRequest -> BaseResponse).
 *
 * <p>Lists used: "tasks" (as TaskEndpoints describes it; a saved task is added there, running),
 * "uploads" ({user_id, directory, image_name, image_url}: the files kept under the temp dir),
 * "rbks" (data.json), "checklist_questions" (data.json, {id, desc}) and "checklist_responses"
 * ({user_id, activityId, taskId, rbkId, testInfoList}); a task whose checklist is in is visited.
 */
final class TaskFormEndpoints {

    private TaskFormEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // multipart files (one or more) + directory -> ImageUploadResponse: each file kept, named
        // by its file: URL
        server.post("am/image/ysr-bulk-uploads", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            String type = String.valueOf(request.header("Content-Type"));
            int at = type.indexOf("boundary=");
            if (at < 0 || request.raw == null) return Response.error(400, "Please select an image");
            String body = new String(request.raw, StandardCharsets.ISO_8859_1);
            String directory = "tasks";
            JsonArray data = new JsonArray();
            for (String part : body.split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "").trim()))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String content = part.substring(split + 4).replaceAll("\r\n$", "");
                String fileName = attribute(part.substring(0, split), "filename");
                if (fileName == null) {
                    if ("directory".equals(attribute(part.substring(0, split), "name"))) directory = content.trim();
                    continue;
                }
                Path dir = Files.createDirectories(Paths.get(System.getProperty("java.io.tmpdir"), "localserver-pics", "uploads"));
                Path file = dir.resolve(userId + "_" + System.nanoTime() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
                Files.write(file, content.getBytes(StandardCharsets.ISO_8859_1));
                JsonObject image = new JsonObject();
                image.addProperty("image_name", file.toUri().toString());
                image.addProperty("image_url", file.toUri().toString());
                data.add(image);
                JsonObject kept = image.deepCopy();
                kept.addProperty("user_id", userId);
                kept.addProperty("directory", directory);
                store.add("uploads", kept);
            }
            if (data.size() == 0) return Response.error(400, "Please select an image");
            Response response = Response.ok("Images uploaded successfully", data);
            response.body.getAsJsonObject().addProperty("code", 200);
            return response;
        });

        // -> MAORBKListResponse: the RBKs of the MAO's mandal
        server.get("user/mao-rbk-list", true, request -> {
            JsonArray rbks = new JsonArray();
            for (JsonObject rbk : store.snapshot("rbks")) {
                if (String.valueOf(DataStore.text(request.user, "mandal_id")).equals(DataStore.text(rbk, "mandal_id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", DataStore.text(rbk, "id"));
                    item.addProperty("name", DataStore.text(rbk, "name"));
                    rbks.add(item);
                }
            }
            return Response.ok("RBK list", rbks);
        });

        // {id? (an edit), actId, name, desc, pic, type, latitude?, longitude?, isMockLatLng?, and
        // the type's fields} -> CreateTaskResponse; the task is kept running (an MAO visit names
        // its RBK, whose name it takes when it has none)
        server.post("ysr/tasks/save", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            String type = String.valueOf(request.param("type"));
            boolean visit = "MAO Activity".equalsIgnoreCase(type);
            String rbkName = visit ? rbkName(store, request.param("rbkId")) : DataStore.text(request.user, "rbk_name");
            if (visit ? rbkName == null : isEmpty(request.param("actId"))) {
                return Response.error(400, visit ? "Please select the RBK" : "Activity is required");
            }
            if (isEmpty(request.param("desc"))) return Response.error(400, "Please enter the description");
            String now = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
            JsonObject task;
            synchronized (store) {
                task = find(store, request.param("id"), userId);
                if (task == null && !isEmpty(request.param("id"))) return Response.error(400, "Task not found");
                if (task == null) {
                    task = new JsonObject();
                    task.addProperty("id", String.valueOf(nextId(store)));
                    task.addProperty("user_id", userId);
                    task.addProperty("status", "running");
                    task.addProperty("visited", false);
                    task.addProperty("created_date", now);
                    if (visit) task.addProperty("punchInTime", now);
                    store.add("tasks", task);
                }
                for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
                    if (!field.getKey().equals("id")) task.add(field.getKey(), field.getValue());
                }
                task.addProperty("rbkName", rbkName);
                if (visit && isEmpty(DataStore.text(task, "name"))) task.addProperty("name", rbkName);
                task.addProperty("updated_date", now);
            }
            JsonObject data = new JsonObject();
            data.addProperty("activity_id", DataStore.text(task, "actId"));
            data.addProperty("created_date", DataStore.text(task, "created_date"));
            data.addProperty("isConstructionActivity", "RBK Construction".equalsIgnoreCase(type));
            data.addProperty("isCompleted", false);
            return Response.ok(isEmpty(request.param("id")) ? "Task created successfully" : "Task updated successfully", data);
        });

        // -> RbkCheckListResponse {data: {quesResponse: [{id, desc}]}}
        server.get("ysr/activities/questions", true, request -> {
            JsonArray questions = new JsonArray();
            for (JsonObject question : store.snapshot("checklist_questions")) questions.add(question);
            JsonObject data = new JsonObject();
            data.add("quesResponse", questions);
            return Response.ok("Checklist questions", data);
        });

        // CheckListSubmitRequest {activityId, taskId, testInfoList, rbkId} -> BaseResponse; every
        // question needs its answer, and the task counts as visited
        server.post("ysr/activities/save-response", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            JsonArray answers = DataStore.array(request.json(), "testInfoList");
            if (answers.size() < store.snapshot("checklist_questions").size()) {
                return Response.error(400, "Answer all the questions of the checklist");
            }
            synchronized (store) {
                JsonObject task = find(store, request.param("taskId"), userId);
                if (task == null) return Response.error(400, "Task not found");
                JsonObject kept = request.json().deepCopy();
                kept.addProperty("user_id", userId);
                store.add("checklist_responses", kept);
                task.addProperty("visited", true);
            }
            return Response.ok("Checklist submitted successfully", null);
        });
    }

    /** The user's task of that id, or null. */
    private static JsonObject find(DataStore store, String id, String userId) {
        for (JsonObject task : store.collection("tasks")) {
            if (id != null && id.equals(DataStore.text(task, "id")) && String.valueOf(userId).equals(DataStore.text(task, "user_id"))) {
                return task;
            }
        }
        return null;
    }

    private static long nextId(DataStore store) {
        long max = 7000;
        for (JsonObject task : store.collection("tasks")) max = Math.max(max, DataStore.parseLong(DataStore.text(task, "id")));
        return max + 1;
    }

    private static String rbkName(DataStore store, String rbkId) {
        for (JsonObject rbk : store.snapshot("rbks")) {
            if (rbkId != null && rbkId.equals(DataStore.text(rbk, "id"))) return DataStore.text(rbk, "name");
        }
        return null;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A name="value" attribute of a part's headers, or null. */
    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
