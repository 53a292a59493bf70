package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The group dynamics activity: pb/group-dynamic/list,
 * pb/group-dynamic (GET, POST). Bodies follow lansavel.polambadi.data:
 * NorteDexSpinnerListResponse/GroupDynamic, NorteDexDataResponse/Data/NorteDex, SaveNorteDexRequest
 * and BaseResponse, in the envelope of PolambadiEndpoints.
 *
 * <p>Lists used (data.json): the kinds of group dynamic "pb_group_dynamic_types" {id, name}; the
 * one chosen for an activity is kept in "pb_group_dynamics" {id, rbk_id, rbk_activity_id,
 * group_dynamic_id}, a later post replacing it. The activity's photos are those of
 * PolambadiFarmerEndpoints, and so is the attendance the screen counts before it saves (asked by
 * the activity's id: its week's). Seeded: RBK 110205's running week 9300 with its group dynamics
 * activity 9301, no attendance marked yet.
 */
final class PolambadiGroupDynamicsEndpoints {

    private PolambadiGroupDynamicsEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> NorteDexSpinnerListResponse {data: [{id, name}]}
        server.get("pb/group-dynamic/list", true, request -> {
            JsonArray kinds = new JsonArray();
            store.snapshot("pb_group_dynamic_types").forEach(kinds::add);
            return PolambadiEndpoints.ok("Group dynamics fetched", kinds);
        });

        // ?rbk_activity_id -> NorteDexDataResponse {data: {id, group_dynamics, image_urls,
        // total_farmer_count}}
        server.get("pb/group-dynamic", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String activity = request.param("rbk_activity_id");
            JsonObject data = new JsonObject();
            JsonObject kept = kept(store, rbk, activity);
            if (kept != null) {
                data.addProperty("id", DataStore.parseLong(DataStore.text(kept, "id")));
                data.add("group_dynamics", PolambadiEndpoints.find(store, "pb_group_dynamic_types",
                        DataStore.parseLong(DataStore.text(kept, "group_dynamic_id"))));
            }
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", activity));
            data.addProperty("total_farmer_count", PolambadiGroupEndpoints.groups(store, rbk).values().stream()
                    .mapToInt(g -> g.getAsJsonArray("preliminary_farmer_list").size()).sum());
            return PolambadiEndpoints.ok("Group dynamics fetched", data);
        });

        // SaveNorteDexRequest {group_dynamic_id, rbk_activity_id} -> BaseResponse
        server.post("pb/group-dynamic", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String activity = request.param("rbk_activity_id");
            long kind = DataStore.parseLong(request.param("group_dynamic_id"));
            if (PolambadiEndpoints.find(store, "pb_group_dynamic_types", kind) == null) return PolambadiEndpoints.error(400, "Please select the group dynamic");
            if (DataStore.parseLong(activity) == 0) return PolambadiEndpoints.error(400, "Activity not found");
            synchronized (store) {
                JsonObject kept = kept(store, rbk, activity);
                if (kept == null) {
                    kept = new JsonObject();
                    kept.addProperty("id", PolambadiEndpoints.nextId(store, "pb_group_dynamics"));
                    kept.addProperty("rbk_id", rbk);
                    kept.addProperty("rbk_activity_id", DataStore.parseLong(activity));
                    store.add("pb_group_dynamics", kept);
                }
                kept.addProperty("group_dynamic_id", kind);
            }
            return PolambadiEndpoints.ok("Group dynamics saved successfully", null);
        });
    }

    private static JsonObject kept(DataStore store, String rbk, String activity) {
        for (JsonObject kept : store.snapshot("pb_group_dynamics")) {
            if (PolambadiEndpoints.mine(kept, rbk) && DataStore.parseLong(DataStore.text(kept, "rbk_activity_id")) == DataStore.parseLong(activity)) return kept;
        }
        return null;
    }
}
