package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The field school's farmer groups (and the preliminary
 * farmers' crops the soil test form lists): pb/groups, pb/preliminary-farmer/list, POST
 * pb/preliminary-farmer, pb/preliminary-farmer/crop/list. Bodies follow lansavel.polambadi.data:
 * GroupsResponse/Groups, PrelimnaryFarmesGroupsResponse/Data/GroupListItem/PreliminaryFarmerListItem,
 * MelneRoRequest/MelneRoResponse, BaseLineFarmerCropResponse/FarmerDetails/FarmerCrops, in the
 * envelope of PolambadiEndpoints.
 *
 * <p>Lists used (data.json), per RBK: the group names "pb_groups" {id, name}, the farmers
 * "pb_farmers" and the farmers placed in groups "pb_preliminary_farmers" {id, rbk_id, group_id,
 * farmer_id} (as PolambadiFarmerEndpoints reads them for the attendance), and a preliminary
 * farmer's crops "pb_preliminary_farmer_crops" {id, rbk_id, preliminary_farmer_id, crop_id}.
 * A group has six farmers, a farmer is in one group only. Seeded: RBK 110205 (user 9000001803)
 * has group A; RBK 110203 (user 9000001804) has seven farmers and no group yet.
 */
final class PolambadiGroupEndpoints {

    static final int GROUP_SIZE = 6;

    private PolambadiGroupEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> GroupsResponse {data: [{id, name}]}
        server.get("pb/groups", true, request -> {
            JsonArray groups = new JsonArray();
            store.snapshot("pb_groups").forEach(groups::add);
            return PolambadiEndpoints.ok("Groups fetched", groups);
        });

        // ?rbk_activity_id -> PrelimnaryFarmesGroupsResponse {data: {group_list, image_urls}}
        server.get("pb/preliminary-farmer/list", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonArray list = new JsonArray();
            groups(store, rbk).values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("group_list", list);
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", request.param("rbk_activity_id")));
            return PolambadiEndpoints.ok(list.size() > 0 ? "Groups fetched" : "No groups created yet", data);
        });

        // MelneRoRequest {group_id, save_type ADD|EDIT, rbk_activity_id, farmer_ids} ->
        // MelneRoResponse {data: GroupListItem}; EDIT replaces the group's farmers
        server.post("pb/preliminary-farmer", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            long groupId = DataStore.parseLong(request.param("group_id"));
            JsonArray farmerIds = DataStore.array(request.json(), "farmer_ids");
            if (PolambadiEndpoints.find(store, "pb_groups", groupId) == null) return PolambadiEndpoints.error(400, "Please select a group");
            if (farmerIds.size() != GROUP_SIZE) return PolambadiEndpoints.error(400, "A group must have " + GROUP_SIZE + " farmers");
            boolean edit = "EDIT".equals(request.param("save_type"));
            synchronized (store) {
                if (!edit && groups(store, rbk).containsKey(groupId)) return PolambadiEndpoints.error(400, "This group is already created");
                for (int i = 0; i < farmerIds.size(); i++) {
                    long farmerId = farmerIds.get(i).getAsLong();
                    JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", farmerId);
                    if (farmer == null || !PolambadiEndpoints.mine(farmer, rbk)) return PolambadiEndpoints.error(400, "Farmer not found");
                    for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
                        if (PolambadiEndpoints.mine(member, rbk) && DataStore.parseLong(DataStore.text(member, "farmer_id")) == farmerId
                                && DataStore.parseLong(DataStore.text(member, "group_id")) != groupId) {
                            return PolambadiEndpoints.error(400, DataStore.text(farmer, "name") + " is already in another group");
                        }
                    }
                }
                List<JsonObject> kept = new ArrayList<>();
                for (Iterator<JsonObject> it = store.collection("pb_preliminary_farmers").iterator(); it.hasNext(); ) {
                    JsonObject member = it.next();
                    if (!PolambadiEndpoints.mine(member, rbk) || DataStore.parseLong(DataStore.text(member, "group_id")) != groupId) continue;
                    if (farmerIds.contains(member.get("farmer_id"))) kept.add(member); else it.remove();
                }
                long id = PolambadiEndpoints.nextId(store, "pb_preliminary_farmers");
                for (int i = 0; i < farmerIds.size(); i++) {
                    long farmerId = farmerIds.get(i).getAsLong();
                    if (kept.stream().anyMatch(m -> DataStore.parseLong(DataStore.text(m, "farmer_id")) == farmerId)) continue;
                    JsonObject member = new JsonObject();
                    member.addProperty("id", id++);
                    member.addProperty("rbk_id", rbk);
                    member.addProperty("group_id", groupId);
                    member.addProperty("farmer_id", farmerId);
                    member.addProperty("rbk_activity_id", DataStore.parseLong(request.param("rbk_activity_id")));
                    store.add("pb_preliminary_farmers", member);
                }
            }
            return PolambadiEndpoints.ok(edit ? "Group updated successfully" : "Group created successfully", groups(store, rbk).get(groupId));
        });

        // ?rbk_activity_id&activity_id|preliminary_activity_id[&farmer_type] ->
        // BaseLineFarmerCropResponse {data: {pbFarmersCropList (the farmers in groups, by
        // preliminary farmer id, with their crops), nonPbFarmersList (the others), cropList}}
        server.get("pb/preliminary-farmer/crop/list", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonArray inGroups = new JsonArray();
            List<String> grouped = new ArrayList<>();
            for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
                if (!PolambadiEndpoints.mine(member, rbk)) continue;
                JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", DataStore.parseLong(DataStore.text(member, "farmer_id")));
                grouped.add(DataStore.text(member, "farmer_id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", DataStore.parseLong(DataStore.text(member, "id")));
                item.addProperty("name", farmer == null ? null : DataStore.text(farmer, "name"));
                JsonArray crops = new JsonArray();
                for (JsonObject crop : store.snapshot("pb_preliminary_farmer_crops")) {
                    if (DataStore.text(member, "id").equals(DataStore.text(crop, "preliminary_farmer_id")) && PolambadiEndpoints.mine(crop, rbk)) {
                        JsonObject named = PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(DataStore.text(crop, "crop_id")));
                        JsonObject cropItem = new JsonObject();
                        cropItem.addProperty("id", DataStore.parseLong(DataStore.text(crop, "crop_id")));
                        cropItem.addProperty("name", named == null ? null : DataStore.text(named, "name"));
                        crops.add(cropItem);
                    }
                }
                item.add("cropList", crops);
                inGroups.add(item);
            }
            JsonArray others = new JsonArray();
            for (JsonObject farmer : store.snapshot("pb_farmers")) {
                if (!PolambadiEndpoints.mine(farmer, rbk) || grouped.contains(DataStore.text(farmer, "id"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", DataStore.parseLong(DataStore.text(farmer, "id")));
                item.addProperty("name", DataStore.text(farmer, "name"));
                others.add(item);
            }
            JsonArray crops = new JsonArray();
            store.snapshot("pb_crops").forEach(crops::add);
            JsonObject data = new JsonObject();
            data.add("pbFarmersCropList", inGroups);
            data.add("nonPbFarmersList", others);
            data.add("cropList", crops);
            return PolambadiEndpoints.ok("Farmers fetched", data);
        });
    }

    /** The RBK's groups as GroupListItem, by group id, with their farmers and the farmers' crops. */
    static Map<Long, JsonObject> groups(DataStore store, String rbk) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
            if (!PolambadiEndpoints.mine(member, rbk)) continue;
            long groupId = DataStore.parseLong(DataStore.text(member, "group_id"));
            JsonObject group = groups.get(groupId);
            if (group == null) {
                JsonObject named = PolambadiEndpoints.find(store, "pb_groups", groupId);
                group = new JsonObject();
                group.addProperty("id", groupId);
                group.addProperty("name", named == null ? "Group " + groupId : DataStore.text(named, "name"));
                group.add("preliminary_farmer_list", new JsonArray());
                groups.put(groupId, group);
            }
            JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", DataStore.parseLong(DataStore.text(member, "farmer_id")));
            JsonObject item = new JsonObject();
            item.addProperty("id", DataStore.parseLong(DataStore.text(member, "id")));
            item.addProperty("preliminary_farmer_id", DataStore.parseLong(DataStore.text(member, "id")));
            item.addProperty("farmer_id", DataStore.parseLong(DataStore.text(member, "farmer_id")));
            item.addProperty("name", farmer == null ? null : DataStore.text(farmer, "name"));
            item.addProperty("mobile_number", farmer == null ? null : DataStore.text(farmer, "mobile"));
            item.addProperty("status", "ACTIVE");
            JsonArray crops = new JsonArray();
            for (JsonObject crop : store.snapshot("pb_preliminary_farmer_crops")) {
                if (!PolambadiEndpoints.mine(crop, rbk) || !DataStore.text(member, "id").equals(DataStore.text(crop, "preliminary_farmer_id"))) continue;
                JsonObject named = PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(DataStore.text(crop, "crop_id")));
                JsonObject cropItem = crop.deepCopy();
                cropItem.remove("rbk_id");
                cropItem.addProperty("crop_name", named == null ? null : DataStore.text(named, "name"));
                cropItem.addProperty("status", "ACTIVE");
                crops.add(cropItem);
            }
            item.add("crop_detail_list", crops);
            group.getAsJsonArray("preliminary_farmer_list").add(item);
        }
        return groups;
    }
}
