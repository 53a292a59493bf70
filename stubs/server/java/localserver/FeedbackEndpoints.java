package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The feedback screen: ysr/feedback/list, the tree of feedback types (type, then
 * infrastructure or condition, then condition), and ysr/feedback/new, which keeps one feedback.
 * Bodies follow FeedbackResponse and BaseResponse.
 *
 * <p>Lists used: "feedback_types" (data.json; each {keyId, keyValue, values: the next level, same
 * shape}) and "feedback" ({user_id, desc, parentId, childId, leafId, created_at}).
 */
final class FeedbackEndpoints {

    private FeedbackEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {} -> FeedbackResponse {data: {feedbackType: [{keyId, keyValue, values}]}}
        server.post("ysr/feedback/list", true, request -> {
            JsonArray types = new JsonArray();
            for (JsonObject type : store.snapshot("feedback_types")) {
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("feedbackType", types);
            return Response.ok("Feedback types", data);
        });

        // {desc, parentId, childId, leafId} -> BaseResponse; each id must be a choice under the
        // one before it, and is required when that level has choices ("" otherwise).
        server.post("ysr/feedback/new", true, request -> {
            String desc = request.param("desc");
            if (desc == null || desc.trim().isEmpty()) {
                return Response.error(400, "Please enter your feedback");
            }
            JsonObject type = find(store.snapshot("feedback_types"), request.param("parentId"));
            JsonObject child = type == null ? null : pick(type, request.param("childId"));
            JsonObject leaf = child == null ? null : pick(child, request.param("leafId"));
            if (type == null || child == null || leaf == null) {
                return Response.error(400, "Please select a valid feedback type");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", DataStore.text(request.user, "user_id"));
            feedback.addProperty("desc", desc);
            feedback.addProperty("parentId", request.param("parentId"));
            feedback.addProperty("childId", String.valueOf(request.param("childId")));
            feedback.addProperty("leafId", String.valueOf(request.param("leafId")));
            feedback.addProperty("created_at", System.currentTimeMillis() / 1000);
            store.add("feedback", feedback);
            return Response.ok("Thank you for your feedback", null);
        });
    }

    /**
     * The choice with this id under the level; the level itself when it has no choices and the id
     * is empty; null when the id does not fit.
     */
    private static JsonObject pick(JsonObject level, String id) {
        JsonArray values = DataStore.array(level, "values");
        if (values.size() == 0) {
            return id == null || id.isEmpty() ? level : null;
        }
        List<JsonObject> choices = new java.util.ArrayList<>();
        values.forEach(v -> {
            if (v.isJsonObject()) choices.add(v.getAsJsonObject());
        });
        return find(choices, id);
    }

    private static JsonObject find(List<JsonObject> choices, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject choice : choices) {
            if (id.equals(DataStore.text(choice, "keyId"))) return choice;
        }
        return null;
    }
}
