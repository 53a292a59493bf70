package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications screen, beside DashboardEndpoints' unread-list and count:
 * ysr/notification/read-list, the notifications the user has read, a page at a time, and
 * ysr/notification/read, which marks one read. Bodies follow NotificationResponse and BaseResponse.
 *
 * <p>Lists used: "notifications" (a notification without user_ids is everyone's) and
 * "notification_reads" ({user_id, notification_id}), the same rules as the unread list.
 */
final class NotificationEndpoints {


    private NotificationEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?page_no -> NotificationResponse {data: {notification_list: a page of the read ones, counts}}
        server.get("ysr/notification/read-list", true, request -> {
            int pageNo;
            try {
                pageNo = Integer.parseInt(String.valueOf(request.param("page_no")).trim());
            } catch (NumberFormatException e) {
                pageNo = 0;
            }
            if (pageNo < 1) {
                return Response.error(400, "Page number must be 1 or more");
            }
            String userId = DataStore.text(request.user, "user_id");
            List<JsonObject> reads = store.snapshot("notification_reads");
            List<JsonObject> read = new ArrayList<>();
            int total = 0;
            for (JsonObject notification : store.snapshot("notifications")) {
                if (!isFor(notification, userId)) continue;
                total++;
                if (!isRead(reads, userId, DataStore.text(notification, "id"))) continue;
                JsonObject item = notification.deepCopy();
                item.remove("user_ids");
                item.addProperty("is_read", true);
                read.add(item);
            }
            JsonArray list = new JsonArray();
            DataStore.page(read, pageNo).forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("viewed_cnt", read.size());
            data.addProperty("not_viewed_cnt", total - read.size());
            data.addProperty("total_cnt", total);
            data.addProperty("per_page", DataStore.PER_PAGE);
            data.add("notification_list", list);
            return Response.ok("Read notifications", data);
        });

        // ?notification_id -> BaseResponse; the user's read is kept in "notification_reads" (once)
        server.post("ysr/notification/read", true, request -> {
            String id = request.param("notification_id");
            if (id == null || id.isEmpty()) {
                return Response.error(400, "Notification is required");
            }
            String userId = DataStore.text(request.user, "user_id");
            JsonObject found = null;
            for (JsonObject notification : store.snapshot("notifications")) {
                if (id.equals(DataStore.text(notification, "id")) && isFor(notification, userId)) {
                    found = notification;
                }
            }
            if (found == null) {
                return Response.error(404, "Notification not found");
            }
            synchronized (store) {
                if (isRead(store.collection("notification_reads"), userId, id)) {
                    return Response.ok("Notification already read", null);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("user_id", userId);
                entry.addProperty("notification_id", id);
                store.add("notification_reads", entry);
            }
            return Response.ok("Notification marked as read", null);
        });
    }

    /** A notification without user_ids is everyone's; else only the users it names. */
    static boolean isFor(JsonObject notification, String userId) {
        return !notification.has("user_ids")
                || DataStore.array(notification, "user_ids").contains(new JsonPrimitive(userId));
    }

    static boolean isRead(List<JsonObject> reads, String userId, String notificationId) {
        for (JsonObject entry : reads) {
            if (userId.equals(DataStore.text(entry, "user_id"))
                    && String.valueOf(notificationId).equals(DataStore.text(entry, "notification_id"))) {
                return true;
            }
        }
        return false;
    }
}
