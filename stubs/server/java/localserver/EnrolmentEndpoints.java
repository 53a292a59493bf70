package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The enrolment steps, also the profile's editing: ysr/user/masters and
 * ysr/user/locations. Bodies follow MasterResponse and LocationResponse. Both answer without a
 * token, as enrolment runs before any login.
 *
 * <p>Lists used (data.json): "designations", "banks", "building_types" ({id, name}), "districts"
 * ({id, name}), "mandals" ({id, name, district_id}), "rbks" ({id, name, mandal_id}).
 */
final class EnrolmentEndpoints {

    private EnrolmentEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> MasterResponse {data: {banks, buildTypes, designations}}
        server.post("ysr/user/masters", false, request -> {
            JsonObject data = new JsonObject();
            data.add("banks", list(store, "banks", null, null));
            data.add("buildTypes", list(store, "building_types", null, null));
            data.add("designations", list(store, "designations", null, null));
            return Response.ok("Masters fetched", data);
        });

        // {id, type: DISTRICT | MANDAL | RBK} -> LocationResponse {data: {locations: [{id, name}]}}:
        // the districts, the mandals of district id, or the RBKs of mandal id
        server.post("ysr/user/locations", false, request -> {
            String type = request.param("type");
            String id = request.param("id");
            JsonArray locations;
            if ("DISTRICT".equals(type)) {
                locations = list(store, "districts", null, null);
            } else if ("MANDAL".equals(type)) {
                locations = list(store, "mandals", "district_id", id);
            } else if ("RBK".equals(type)) {
                locations = list(store, "rbks", "mandal_id", id);
            } else {
                return Response.error(400, "Unknown location type");
            }
            JsonObject data = new JsonObject();
            data.add("locations", locations);
            return Response.ok("Locations fetched", data);
        });
    }

    /** {id, name} of each entry of a list, only those whose parent field equals parentId when given. */
    static JsonArray list(DataStore store, String collection, String parentField, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject item : store.snapshot(collection)) {
            if (parentField != null && !String.valueOf(parentId).equals(DataStore.text(item, parentField))) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("id", DataStore.text(item, "id"));
            entry.addProperty("name", DataStore.text(item, "name"));
            out.add(entry);
        }
        return out;
    }
}
