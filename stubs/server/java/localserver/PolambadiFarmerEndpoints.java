package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Polambadi farmers, group attendance and photos:
 * pb/farmer/list, pb/farmer, PUT pb/farmer/{id}, pb/farmer-attendance (GET, POST),
 * am-pb/image/bulk-uploads, pb/image-activity, PUT pb/image/delete. Bodies follow
 * lansavel.polambadi.data: FarmerListResponse/Farmer and FarmerResponse/FarmerDetailItem (one
 * record carries both "mobile" and "mobile_number"), AddEditFarmerRequest,
 * FarmerAttendanceResponse/FarmerData/GroupFarmerList/FarmersListItem,
 * FarmerAttendanceSubmitRequest, ImageUploadResponse/Images, ImagesResponse/ImageList, in the
 * envelope of PolambadiEndpoints.
 *
 * <p>Lists used (data.json), all per RBK ("rbk_id"):
 * <ul>
 * <li>"pb_farmers": {id, rbk_id, name, mobile}; pb/farmer adds (no id) or edits (id) one, PUT
 * pb/farmer/{id} removes one.</li>
 * <li>"pb_groups": the group names {id, name} (pb/groups of PS-1).</li>
 * <li>"pb_preliminary_farmers": a farmer in a group of the field school {id (the
 * preliminary_farmer_id), rbk_id, group_id, farmer_id}; an RBK with any has its groups created
 * (is_groups_created of pb/week/details, true anyway until the week of PS-1 is over).</li>
 * <li>"pb_attendance": kept marks {rbk_id, rbk_week_id, preliminary_activity_id,
 * preliminary_farmer_id, is_present}, one per farmer and week.</li>
 * <li>"pb_rbk_weeks" and "pb_rbk_activities" (PolambadiEndpoints), read: the attendance asked
 * for an activity is its week's.</li>
 * <li>"pb_images": kept photos {id, rbk_id, rbk_week_id (attendance) or rbk_activity_id, name,
 * image_url}; the file is kept under the temp dir's localserver-pics/PB/ and answered as its
 * file: URL (the app deletes a photo by the part after "PB/").</li>
 * </ul>
 */
final class PolambadiFarmerEndpoints {

    /** Farmers' mobile numbers have ten digits. */
    private static final int MOBILE_DIGITS = 10;

    private PolambadiFarmerEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // [?search_term] -> FarmerListResponse / FarmerResponse {data: [{id, name, mobile,
        // mobile_number}]}: the RBK's farmers whose name or number holds the term
        server.get("pb/farmer/list", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String term = request.param("search_term") == null ? "" : request.param("search_term").trim().toLowerCase(Locale.ROOT);
            JsonArray farmers = new JsonArray();
            for (JsonObject farmer : store.snapshot("pb_farmers")) {
                if (!PolambadiEndpoints.mine(farmer, rbk)) continue;
                String name = String.valueOf(DataStore.text(farmer, "name")).toLowerCase(Locale.ROOT);
                if (!term.isEmpty() && !name.contains(term) && !String.valueOf(DataStore.text(farmer, "mobile")).contains(term)) continue;
                JsonObject item = farmer.deepCopy();
                item.remove("rbk_id");
                item.addProperty("mobile_number", DataStore.text(farmer, "mobile"));
                farmers.add(item);
            }
            return PolambadiEndpoints.ok(farmers.size() > 0 ? "Farmers fetched" : "No farmers found", farmers);
        });

        // AddEditFarmerRequest {id?, name, mobile} -> BaseResponse
        server.post("pb/farmer", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String name = request.param("name") == null ? "" : request.param("name").trim();
            String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
            long id = DataStore.parseLong(request.param("id"));
            if (name.isEmpty()) return PolambadiEndpoints.error(400, "Please enter the farmer name");
            if (!mobile.matches("\\d{" + MOBILE_DIGITS + "}")) return PolambadiEndpoints.error(400, "Please enter a valid mobile number");
            synchronized (store) {
                for (JsonObject farmer : store.collection("pb_farmers")) {
                    if (PolambadiEndpoints.mine(farmer, rbk) && mobile.equals(DataStore.text(farmer, "mobile"))
                            && DataStore.parseLong(DataStore.text(farmer, "id")) != id) {
                        return PolambadiEndpoints.error(400, "A farmer with this mobile number already exists");
                    }
                }
                if (id > 0) {
                    JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", id);
                    if (farmer == null || !PolambadiEndpoints.mine(farmer, rbk)) return PolambadiEndpoints.error(400, "Farmer not found");
                    farmer.addProperty("name", name);
                    farmer.addProperty("mobile", mobile);
                    return PolambadiEndpoints.ok("Farmer updated successfully", null);
                }
                JsonObject farmer = new JsonObject();
                farmer.addProperty("id", PolambadiEndpoints.nextId(store, "pb_farmers"));
                farmer.addProperty("rbk_id", rbk);
                farmer.addProperty("name", name);
                farmer.addProperty("mobile", mobile);
                store.add("pb_farmers", farmer);
            }
            return PolambadiEndpoints.ok("Farmer added successfully", null);
        });

        // PUT pb/farmer/{id} -> BaseResponse; the farmer leaves the RBK's list
        server.register("PUT", "pb/farmer/{id}", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                for (Iterator<JsonObject> it = store.collection("pb_farmers").iterator(); it.hasNext(); ) {
                    JsonObject farmer = it.next();
                    if (PolambadiEndpoints.mine(farmer, rbk) && DataStore.parseLong(DataStore.text(farmer, "id")) == id) {
                        it.remove();
                        return PolambadiEndpoints.ok("Farmer deleted successfully", null);
                    }
                }
            }
            return PolambadiEndpoints.error(400, "Farmer not found");
        });

        // ?rbk_week_id&preliminary_activity_id -> FarmerAttendanceResponse {data: {group-list,
        // image_urls}}: the RBK's groups with their farmers marked as kept for the week (an
        // rbk_week_id naming one of the RBK's activities, not a week, stands for its week)
        server.get("pb/farmer-attendance", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String week = weekOf(store, rbk, request.param("rbk_week_id"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
                if (!PolambadiEndpoints.mine(member, rbk)) continue;
                String groupId = DataStore.text(member, "group_id");
                JsonObject group = groups.get(groupId);
                if (group == null) {
                    group = new JsonObject();
                    JsonObject named = PolambadiEndpoints.find(store, "pb_groups", DataStore.parseLong(groupId));
                    group.addProperty("group_name", named == null ? "Group " + groupId : DataStore.text(named, "name"));
                    group.addProperty("preliminary_group_id", DataStore.parseLong(groupId));
                    group.add("farmers_list", new JsonArray());
                    groups.put(groupId, group);
                }
                JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", DataStore.parseLong(DataStore.text(member, "farmer_id")));
                JsonObject item = new JsonObject();
                item.addProperty("preliminary_farmer_id", DataStore.parseLong(DataStore.text(member, "id")));
                item.addProperty("id", DataStore.parseLong(DataStore.text(member, "farmer_id")));
                item.addProperty("name", farmer == null ? null : DataStore.text(farmer, "name"));
                item.addProperty("mobile_number", farmer == null ? null : DataStore.text(farmer, "mobile"));
                JsonObject mark = mark(store, rbk, week, DataStore.text(member, "id"));
                item.addProperty("is_present", mark != null && mark.get("is_present").getAsBoolean());
                group.getAsJsonArray("farmers_list").add(item);
            }
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("group-list", list);
            data.add("image_urls", imageUrls(store, rbk, "rbk_week_id", week));
            return PolambadiEndpoints.ok(list.size() > 0 ? "Attendance fetched" : "Groups are not created yet", data);
        });

        // FarmerAttendanceSubmitRequest {farmer_attendance_list, save_type, rbk_week_id,
        // preliminary_activity_id} -> BaseResponse; one mark per farmer and week
        server.post("pb/farmer-attendance", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String week = request.param("rbk_week_id");
            JsonArray marks = DataStore.array(request.json(), "farmer_attendance_list");
            if (marks.size() == 0) return PolambadiEndpoints.error(400, "Please mark the farmers' attendance");
            synchronized (store) {
                for (int i = 0; i < marks.size(); i++) {
                    JsonObject sent = marks.get(i).getAsJsonObject();
                    String farmer = DataStore.text(sent, "preliminary_farmer_id");
                    JsonObject mark = mark(store, rbk, week, farmer);
                    if (mark == null) {
                        mark = new JsonObject();
                        mark.addProperty("rbk_id", rbk);
                        mark.addProperty("rbk_week_id", DataStore.parseLong(week));
                        mark.addProperty("preliminary_farmer_id", DataStore.parseLong(farmer));
                        store.add("pb_attendance", mark);
                    }
                    mark.addProperty("preliminary_activity_id", DataStore.parseLong(request.param("preliminary_activity_id")));
                    mark.addProperty("is_present", sent.has("is_present") && sent.get("is_present").getAsBoolean());
                }
            }
            return PolambadiEndpoints.ok("ADD".equals(request.param("save_type"))
                    ? "Attendance submitted successfully" : "Attendance updated successfully", null);
        });

        // multipart files[] + rbk_week_id | rbk_activity_id -> ImageUploadResponse {data: [Images]}
        server.post("am-pb/image/bulk-uploads", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            Map<String, String> fields = new LinkedHashMap<>();
            List<String[]> files = new ArrayList<>();
            readMultipart(request, fields, files);
            String key = fields.containsKey("rbk_week_id") ? "rbk_week_id" : "rbk_activity_id";
            if (files.isEmpty() || DataStore.parseLong(fields.get(key)) == 0) return PolambadiEndpoints.error(400, "Please select the images");
            Path dir = Files.createDirectories(Paths.get(System.getProperty("java.io.tmpdir"), "localserver-pics", "PB"));
            JsonArray data = new JsonArray();
            for (String[] file : files) {
                String name = rbk + "_" + System.nanoTime() + "_" + file[0].replaceAll("[^A-Za-z0-9._-]", "_");
                Path path = dir.resolve(name);
                Files.write(path, file[1].getBytes(StandardCharsets.ISO_8859_1));
                JsonObject image = new JsonObject();
                synchronized (store) {
                    image.addProperty("id", PolambadiEndpoints.nextId(store, "pb_images"));
                    image.addProperty("rbk_id", rbk);
                    image.addProperty(key, DataStore.parseLong(fields.get(key)));
                    image.addProperty("name", name);
                    image.addProperty("image_url", path.toUri().toString());
                    store.add("pb_images", image);
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", image.get("id").getAsLong());
                item.addProperty("name", name);
                item.addProperty("image_url", path.toUri().toString());
                data.add(item);
            }
            return PolambadiEndpoints.ok("Images uploaded successfully", data);
        });

        // ?rbk_activity_id | rbk_week_id -> ImagesResponse {data: {image_urls}}
        server.get("pb/image-activity", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String key = request.param("rbk_week_id") != null ? "rbk_week_id" : "rbk_activity_id";
            JsonObject data = new JsonObject();
            data.add("image_urls", imageUrls(store, rbk, key, request.param(key)));
            return PolambadiEndpoints.ok("Images fetched", data);
        });

        // ?file (the name after "PB/") &id (the week with image_type=ATTENDANCE, else the
        // activity) -> BaseResponse
        server.register("PUT", "pb/image/delete", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String key = "ATTENDANCE".equals(request.param("image_type")) ? "rbk_week_id" : "rbk_activity_id";
            String file = request.param("file");
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                for (Iterator<JsonObject> it = store.collection("pb_images").iterator(); it.hasNext(); ) {
                    JsonObject image = it.next();
                    if (PolambadiEndpoints.mine(image, rbk) && String.valueOf(file).equals(DataStore.text(image, "name"))
                            && DataStore.parseLong(DataStore.text(image, key)) == id) {
                        it.remove();
                        return PolambadiEndpoints.ok("Image deleted successfully", null);
                    }
                }
            }
            return PolambadiEndpoints.error(400, "Image not found");
        });
    }

    /** Whether the RBK has its field-school groups (farmers placed in groups). */
    static boolean groupsCreated(DataStore store, String rbk) {
        for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
            if (PolambadiEndpoints.mine(member, rbk)) return true;
        }
        return false;
    }

    /** The URLs of the RBK's photos kept for the week or activity. */
    static JsonArray imageUrls(DataStore store, String rbk, String key, String id) {
        JsonArray urls = new JsonArray();
        for (JsonObject image : store.snapshot("pb_images")) {
            if (PolambadiEndpoints.mine(image, rbk) && DataStore.parseLong(DataStore.text(image, key)) == DataStore.parseLong(id)) {
                urls.add(DataStore.text(image, "image_url"));
            }
        }
        return urls;
    }

    /** The id, if it names one of the RBK's weeks or none of its activities; else the activity's week. */
    private static String weekOf(DataStore store, String rbk, String id) {
        JsonObject week = PolambadiEndpoints.find(store, "pb_rbk_weeks", DataStore.parseLong(id));
        if (week != null && PolambadiEndpoints.mine(week, rbk)) return id;
        JsonObject activity = PolambadiEndpoints.find(store, "pb_rbk_activities", DataStore.parseLong(id));
        return activity != null && PolambadiEndpoints.mine(activity, rbk) ? DataStore.text(activity, "rbk_week_id") : id;
    }

    private static JsonObject mark(DataStore store, String rbk, String week, String farmer) {
        for (JsonObject mark : store.snapshot("pb_attendance")) {
            if (PolambadiEndpoints.mine(mark, rbk) && DataStore.parseLong(DataStore.text(mark, "rbk_week_id")) == DataStore.parseLong(week)
                    && DataStore.parseLong(DataStore.text(mark, "preliminary_farmer_id")) == DataStore.parseLong(farmer)) {
                return mark;
            }
        }
        return null;
    }

    /**
     * The parts of a multipart/form-data body: text fields by name, files as {file name, bytes
     * (one char per byte)}.
     */
    private static void readMultipart(Request request, Map<String, String> fields, List<String[]> files) {
        String type = String.valueOf(request.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0 || request.raw == null) return;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.add(new String[] {fileName, content});
            } else if (name != null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
