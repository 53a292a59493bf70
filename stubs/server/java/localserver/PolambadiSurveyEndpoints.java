package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The first week's survey activities: the crops and
 * completion of the preliminary groups of PS-1 (PUT pb/preliminary-farmer/{id}/status, POST
 * pb/preliminary-farmer/crop, PUT pb/preliminary-farmer/crop/{crop_id}/status, PUT
 * pb/preliminary-farmer/complete), the baseline survey of PS-2 (pb/farmer-survey/list, POST
 * pb/farmer-survey, PUT pb/farmer-survey/{id}/status) and the village details of PS-3
 * (pb/activity/village-details GET/POST, PUT pb/activity/major-crop/{id}). The groups
 * themselves are PolambadiGroupEndpoints' (their answers get the farmers' crops here), the photos
 * PolambadiFarmerEndpoints'. Bodies follow
 * lansavel.polambadi.data: PreliminaryFarmerListItem/CropDetailListItem, FarmerCropsResponse,
 * SaveFarmerSurveyRequest, SurveyListResponse/Surverys/FarmerSurveyListItem,
 * SaveVillageDetailsRequest/MajorCrop, EditVillageDetailsRequest/MajorCropListItem,
 * GetVillageDetailsResponse/VillageDetails, Week1SubmitResponse and BaseResponse, in the envelope
 * of PolambadiEndpoints. A completed PS-1 or saved PS-3 marks its activity COMPLETED.
 *
 * <p>Lists used (data.json), per RBK ("rbk_id"):
 * <ul>
 * <li>"pb_preliminary_farmer_crops": a grouped farmer's crops {id, rbk_id, preliminary_farmer_id,
 * crop_id, cultivated_type IRRIGATED_DRY|IRRIGATED|RAINFED, area_in_acres}.</li>
 * <li>"pb_farmer_surveys": {id, rbk_id, rbk_activity_id, farmer_type POLAMBADI|NON_POLAMBADI,
 * farmer_id (the preliminary farmer for POLAMBADI, the farmer otherwise), crop_id, and the costs
 * and incomes as sent}; at most 30 POLAMBADI and 5 NON_POLAMBADI per activity, one per farmer.</li>
 * <li>"pb_village_details": {id, rbk_id, rbk_activity_id, ac_total, ac_irrigated_area,
 * ac_rainfed_area, soi_under_tanks, soi_under_tubewell, soi_under_projects}, one per activity,
 * with its "pb_major_crops" {id, rbk_id, village_id, crop_id, area_in_acres, source}.</li>
 * </ul>
 */
final class PolambadiSurveyEndpoints {

    private static final List<String> CULTIVATION = List.of("IRRIGATED_DRY", "IRRIGATED", "RAINFED");
    private static final int POLAMBADI_SURVEYS = 30;
    private static final int NON_POLAMBADI_SURVEYS = 5;
    private static final String[] SURVEY_FIELDS = {"land_prepartion_cost", "seed_cost", "fertilizer_cost",
            "plant_protection_cost", "week_management", "irrigation_eletricity_cost", "harvest_process_cost",
            "others", "total_cultivation_cost", "yield_in_acres", "available_price", "gross_income", "net_income"};
    private static final String[] AREAS = {"total", "irrigated_area", "rainfed_area", "under_tanks", "under_tube_well", "under_projects"};
    private static final String[] KEPT_AREAS = {"ac_total", "ac_irrigated_area", "ac_rainfed_area", "soi_under_tanks", "soi_under_tubewell", "soi_under_projects"};

    private PolambadiSurveyEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // The groups of PolambadiGroupEndpoints (the list, and the group a save answers) carry each
        // farmer's crops as crop_detail_list
        for (String[] route : new String[][] {{"GET", "pb/preliminary-farmer/list"}, {"POST", "pb/preliminary-farmer"}}) {
            Endpoint groups = server.endpoint(route[0], route[1]);
            if (groups == null) continue;
            server.register(route[0], route[1], true, request -> {
                Response response = groups.handle(request);
                JsonElement data = response.body.isJsonObject() ? response.body.getAsJsonObject().get("data") : null;
                if (data != null && data.isJsonObject()) {
                    JsonArray list = data.getAsJsonObject().has("group_list") ? DataStore.array(data.getAsJsonObject(), "group_list") : new JsonArray();
                    if (data.getAsJsonObject().has("preliminary_farmer_list")) list.add(data);
                    for (JsonElement group : list) {
                        for (JsonElement farmer : DataStore.array(group.getAsJsonObject(), "preliminary_farmer_list")) {
                            farmer.getAsJsonObject().add("crop_detail_list", crops(store, PolambadiEndpoints.rbk(request),
                                    DataStore.parseLong(DataStore.text(farmer.getAsJsonObject(), "id"))));
                        }
                    }
                }
                return response;
            });
        }

        // PUT pb/preliminary-farmer/{id}/status -> BaseResponse; the farmer leaves the group
        server.register("PUT", "pb/preliminary-farmer/{id}/status", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                if (!remove(store, "pb_preliminary_farmers", rbk, "id", id)) return PolambadiEndpoints.error(400, "Farmer not found");
                while (remove(store, "pb_preliminary_farmer_crops", rbk, "preliminary_farmer_id", id)) {
                    // all the farmer's crops go with the farmer
                }
            }
            return PolambadiEndpoints.ok("Farmer removed from the group", null);
        });

        // PreliminaryFarmerListItem {preliminary_farmer_id, crop_details: [CropDetailListItem]}
        // -> FarmerCropsResponse {data: the farmer's crops}; a crop with an id is updated
        server.post("pb/preliminary-farmer/crop", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            long farmerId = DataStore.parseLong(request.param("preliminary_farmer_id"));
            JsonObject member = PolambadiEndpoints.find(store, "pb_preliminary_farmers", farmerId);
            if (member == null || !PolambadiEndpoints.mine(member, rbk)) return PolambadiEndpoints.error(400, "Farmer not found");
            JsonArray sent = DataStore.array(request.json(), "crop_details");
            if (sent.size() == 0) return PolambadiEndpoints.error(400, "Please add the crop details");
            for (JsonElement element : sent) {
                JsonObject crop = element.getAsJsonObject();
                if (PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(DataStore.text(crop, "crop_id"))) == null) {
                    return PolambadiEndpoints.error(400, "Please select the crop");
                }
                if (!CULTIVATION.contains(DataStore.text(crop, "cultivated_type"))) return PolambadiEndpoints.error(400, "Please select Irrigated Dry/Rainfed");
                if (num(DataStore.text(crop, "area_in_acres")) <= 0) return PolambadiEndpoints.error(400, "Please enter valid acres");
            }
            synchronized (store) {
                for (JsonElement element : sent) {
                    JsonObject crop = element.getAsJsonObject();
                    JsonObject kept = PolambadiEndpoints.find(store, "pb_preliminary_farmer_crops", DataStore.parseLong(DataStore.text(crop, "id")));
                    if (kept == null || !PolambadiEndpoints.mine(kept, rbk) || DataStore.parseLong(DataStore.text(kept, "preliminary_farmer_id")) != farmerId) {
                        kept = new JsonObject();
                        kept.addProperty("id", PolambadiEndpoints.nextId(store, "pb_preliminary_farmer_crops"));
                        kept.addProperty("rbk_id", rbk);
                        kept.addProperty("preliminary_farmer_id", farmerId);
                        store.add("pb_preliminary_farmer_crops", kept);
                    }
                    kept.addProperty("crop_id", DataStore.parseLong(DataStore.text(crop, "crop_id")));
                    kept.addProperty("cultivated_type", DataStore.text(crop, "cultivated_type"));
                    kept.addProperty("area_in_acres", num(DataStore.text(crop, "area_in_acres")));
                }
            }
            return PolambadiEndpoints.ok("Crop details saved successfully", crops(store, rbk, farmerId));
        });

        // PUT pb/preliminary-farmer/crop/{crop_id}/status -> BaseResponse
        server.register("PUT", "pb/preliminary-farmer/crop/{crop_id}/status", true, request -> {
            boolean removed = remove(store, "pb_preliminary_farmer_crops", PolambadiEndpoints.rbk(request), "id",
                    DataStore.parseLong(request.param("crop_id")));
            return removed ? PolambadiEndpoints.ok("Crop deleted successfully", null) : PolambadiEndpoints.error(400, "Crop not found");
        });

        // PUT ?rbk_activity_id -> BaseResponse: PS-1 is done once every group has its six farmers,
        // each with a crop
        server.register("PUT", "pb/preliminary-farmer/complete", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            Map<Long, JsonObject> groups = PolambadiGroupEndpoints.groups(store, rbk);
            if (groups.isEmpty()) return PolambadiEndpoints.error(400, "Please create the groups");
            for (JsonObject group : groups.values()) {
                JsonArray farmers = group.getAsJsonArray("preliminary_farmer_list");
                if (farmers.size() != PolambadiGroupEndpoints.GROUP_SIZE) {
                    return PolambadiEndpoints.error(400, DataStore.text(group, "name") + " must have " + PolambadiGroupEndpoints.GROUP_SIZE + " farmers");
                }
                for (JsonElement farmer : farmers) {
                    if (crops(store, rbk, DataStore.parseLong(DataStore.text(farmer.getAsJsonObject(), "id"))).size() == 0) {
                        return PolambadiEndpoints.error(400, "Please add the crop details of " + DataStore.text(farmer.getAsJsonObject(), "name"));
                    }
                }
            }
            activity.addProperty("status", "COMPLETED");
            return PolambadiEndpoints.ok("Preliminary survey submitted successfully", null);
        });

        // ?rbk_activity_id&farmer_type -> SurveyListResponse {data: {farmer_survey_list, image_urls}}
        server.get("pb/farmer-survey/list", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonArray list = new JsonArray();
            for (JsonObject survey : surveys(store, rbk, request.param("rbk_activity_id"), request.param("farmer_type"))) {
                JsonObject item = survey.deepCopy();
                item.remove("rbk_id");
                boolean pb = "POLAMBADI".equals(DataStore.text(survey, "farmer_type"));
                item.addProperty("is_pb_farmer", pb);
                item.addProperty("farmer_name", farmerName(store, DataStore.parseLong(DataStore.text(survey, "farmer_id")), pb));
                JsonObject crop = PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(DataStore.text(survey, "crop_id")));
                item.addProperty("crop_name", crop == null ? null : DataStore.text(crop, "name"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("farmer_survey_list", list);
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", request.param("rbk_activity_id")));
            return PolambadiEndpoints.ok(list.size() > 0 ? "Surveys fetched" : "No surveys added yet", data);
        });

        // SaveFarmerSurveyRequest -> BaseResponse; with an id the survey is updated
        server.post("pb/farmer-survey", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            boolean pb = "true".equals(request.param("is_pb_farmer"));
            String type = pb ? "POLAMBADI" : "NON_POLAMBADI";
            long farmerId = DataStore.parseLong(request.param("farmer_id"));
            JsonObject farmer = PolambadiEndpoints.find(store, pb ? "pb_preliminary_farmers" : "pb_farmers", farmerId);
            if (farmer == null || !PolambadiEndpoints.mine(farmer, rbk)) return PolambadiEndpoints.error(400, "Please select the farmer");
            if (PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(request.param("crop_id"))) == null) {
                return PolambadiEndpoints.error(400, "Please select the crop");
            }
            for (String field : SURVEY_FIELDS) {
                if (request.param(field) == null) return PolambadiEndpoints.error(400, "Please enter all the costs and incomes");
            }
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                List<JsonObject> kept = surveys(store, rbk, DataStore.text(activity, "id"), type);
                JsonObject survey = null;
                for (JsonObject other : kept) {
                    if (DataStore.parseLong(DataStore.text(other, "id")) == id) survey = other;
                    else if (DataStore.parseLong(DataStore.text(other, "farmer_id")) == farmerId) return PolambadiEndpoints.error(400, "This farmer is already surveyed");
                }
                if (survey == null) {
                    int limit = pb ? POLAMBADI_SURVEYS : NON_POLAMBADI_SURVEYS;
                    if (kept.size() >= limit) return PolambadiEndpoints.error(400, "Only " + limit + " " + type.toLowerCase().replace('_', '-') + " farmers can be surveyed");
                    survey = new JsonObject();
                    survey.addProperty("id", PolambadiEndpoints.nextId(store, "pb_farmer_surveys"));
                    survey.addProperty("rbk_id", rbk);
                    survey.addProperty("rbk_activity_id", DataStore.parseLong(DataStore.text(activity, "id")));
                    survey.addProperty("farmer_type", type);
                    store.add("pb_farmer_surveys", survey);
                }
                survey.addProperty("farmer_id", farmerId);
                survey.addProperty("crop_id", DataStore.parseLong(request.param("crop_id")));
                for (String field : SURVEY_FIELDS) survey.addProperty(field, num(request.param(field)));
            }
            return PolambadiEndpoints.ok(id > 0 ? "Survey updated successfully" : "Survey saved successfully", null);
        });

        // PUT pb/farmer-survey/{id}/status -> BaseResponse
        server.register("PUT", "pb/farmer-survey/{id}/status", true, request -> {
            boolean removed = remove(store, "pb_farmer_surveys", PolambadiEndpoints.rbk(request), "id", DataStore.parseLong(request.param("id")));
            return removed ? PolambadiEndpoints.ok("Survey deleted successfully", null) : PolambadiEndpoints.error(400, "Survey not found");
        });

        // ?rbk_activity_id -> GetVillageDetailsResponse {data: VillageDetails, once saved}
        server.get("pb/activity/village-details", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject village = village(store, rbk, request.param("rbk_activity_id"));
            if (village == null) return PolambadiEndpoints.ok("Village details not added yet", null);
            JsonObject data = village.deepCopy();
            data.remove("rbk_id");
            JsonArray crops = new JsonArray();
            for (JsonObject crop : majorCrops(store, rbk, DataStore.text(village, "id"))) {
                JsonObject item = crop.deepCopy();
                item.remove("rbk_id");
                item.remove("village_id");
                crops.add(item);
            }
            data.add("major_crop_list", crops);
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", request.param("rbk_activity_id")));
            return PolambadiEndpoints.ok("Village details fetched", data);
        });

        // SaveVillageDetailsRequest | EditVillageDetailsRequest (with the id) -> Week1SubmitResponse;
        // the activity is done
        server.post("pb/activity/village-details", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            for (String area : AREAS) {
                if (request.param(area) == null || num(request.param(area)) < 0) return PolambadiEndpoints.error(400, "Please enter the village land areas");
            }
            if (num(request.param("total")) <= 0) return PolambadiEndpoints.error(400, "Please enter the total area");
            JsonArray crops = DataStore.array(request.json(), "major_crop_list");
            if (crops.size() == 0) return PolambadiEndpoints.error(400, "Please add the major crops");
            for (JsonElement element : crops) {
                JsonObject crop = element.getAsJsonObject();
                if (PolambadiEndpoints.find(store, "pb_crops", (long) num(DataStore.text(crop, "crop_id"))) == null
                        || num(DataStore.text(crop, "area_in_acres")) <= 0 || DataStore.text(crop, "source") == null) {
                    return PolambadiEndpoints.error(400, "Please enter valid crop details");
                }
            }
            synchronized (store) {
                JsonObject village = village(store, rbk, DataStore.text(activity, "id"));
                if (village == null) {
                    village = new JsonObject();
                    village.addProperty("id", PolambadiEndpoints.nextId(store, "pb_village_details"));
                    village.addProperty("rbk_id", rbk);
                    village.addProperty("rbk_activity_id", DataStore.parseLong(DataStore.text(activity, "id")));
                    store.add("pb_village_details", village);
                }
                for (int i = 0; i < AREAS.length; i++) village.addProperty(KEPT_AREAS[i], num(request.param(AREAS[i])));
                String villageId = DataStore.text(village, "id");
                List<JsonObject> old = majorCrops(store, rbk, villageId);
                List<Long> ids = new ArrayList<>();
                for (JsonElement element : crops) {
                    JsonObject crop = element.getAsJsonObject();
                    JsonObject major = null;
                    for (JsonObject o : old) {
                        if (DataStore.parseLong(DataStore.text(o, "id")) == DataStore.parseLong(DataStore.text(crop, "id"))) major = o;
                    }
                    if (major == null) {
                        major = new JsonObject();
                        major.addProperty("id", PolambadiEndpoints.nextId(store, "pb_major_crops"));
                        major.addProperty("rbk_id", rbk);
                        major.addProperty("village_id", DataStore.parseLong(villageId));
                        store.add("pb_major_crops", major);
                    }
                    major.addProperty("crop_id", (long) num(DataStore.text(crop, "crop_id")));
                    major.addProperty("area_in_acres", num(DataStore.text(crop, "area_in_acres")));
                    major.addProperty("source", DataStore.text(crop, "source"));
                    ids.add(major.get("id").getAsLong());
                }
                store.collection("pb_major_crops").removeIf(c -> villageId.equals(DataStore.text(c, "village_id")) && PolambadiEndpoints.mine(c, rbk)
                        && !ids.contains(c.get("id").getAsLong()));
                activity.addProperty("status", "COMPLETED");
            }
            return PolambadiEndpoints.ok("Village details saved successfully", null);
        });

        // PUT pb/activity/major-crop/{id} -> BaseResponse
        server.register("PUT", "pb/activity/major-crop/{id}", true, request -> {
            boolean removed = remove(store, "pb_major_crops", PolambadiEndpoints.rbk(request), "id", DataStore.parseLong(request.param("id")));
            return removed ? PolambadiEndpoints.ok("Crop deleted successfully", null) : PolambadiEndpoints.error(400, "Crop not found");
        });
    }

    /** A number sent as text or a JSON number; 0 when absent or not a number. */
    private static double num(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in RBK's activity named by rbk_activity_id, or null. */
    private static JsonObject activity(DataStore store, Request request) {
        JsonObject activity = PolambadiEndpoints.find(store, "pb_rbk_activities", DataStore.parseLong(request.param("rbk_activity_id")));
        return activity != null && PolambadiEndpoints.mine(activity, PolambadiEndpoints.rbk(request)) ? activity : null;
    }

    /** Removes the RBK's first record of the list whose key has the value; whether one was. */
    private static boolean remove(DataStore store, String list, String rbk, String key, long value) {
        synchronized (store) {
            for (Iterator<JsonObject> it = store.collection(list).iterator(); it.hasNext(); ) {
                JsonObject item = it.next();
                if (PolambadiEndpoints.mine(item, rbk) && DataStore.parseLong(DataStore.text(item, key)) == value) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /** A grouped farmer's crops as CropDetailListItem. */
    private static JsonArray crops(DataStore store, String rbk, long preliminaryFarmerId) {
        JsonArray crops = new JsonArray();
        for (JsonObject crop : store.snapshot("pb_preliminary_farmer_crops")) {
            if (!PolambadiEndpoints.mine(crop, rbk) || DataStore.parseLong(DataStore.text(crop, "preliminary_farmer_id")) != preliminaryFarmerId) continue;
            JsonObject named = PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(DataStore.text(crop, "crop_id")));
            JsonObject item = new JsonObject();
            item.addProperty("id", crop.get("id").getAsLong());
            item.addProperty("crop_id", DataStore.parseLong(DataStore.text(crop, "crop_id")));
            item.addProperty("crop_name", named == null ? null : DataStore.text(named, "name"));
            item.add("cultivated_type", crop.get("cultivated_type"));
            item.add("area_in_acres", crop.get("area_in_acres"));
            item.addProperty("status", "ACTIVE");
            crops.add(item);
        }
        return crops;
    }

    /** The name of a surveyed farmer: a preliminary (grouped) farmer's for POLAMBADI. */
    private static String farmerName(DataStore store, long farmerId, boolean preliminary) {
        if (preliminary) {
            JsonObject member = PolambadiEndpoints.find(store, "pb_preliminary_farmers", farmerId);
            if (member == null) return null;
            farmerId = DataStore.parseLong(DataStore.text(member, "farmer_id"));
        }
        JsonObject farmer = PolambadiEndpoints.find(store, "pb_farmers", farmerId);
        return farmer == null ? null : DataStore.text(farmer, "name");
    }

    /** The RBK's surveys of the activity and farmer type. */
    private static List<JsonObject> surveys(DataStore store, String rbk, String activityId, String type) {
        List<JsonObject> surveys = new ArrayList<>();
        for (JsonObject survey : store.snapshot("pb_farmer_surveys")) {
            if (PolambadiEndpoints.mine(survey, rbk) && DataStore.parseLong(DataStore.text(survey, "rbk_activity_id")) == DataStore.parseLong(activityId)
                    && String.valueOf(type).equals(DataStore.text(survey, "farmer_type"))) surveys.add(survey);
        }
        return surveys;
    }

    /** The RBK's village details of the activity, or null. */
    private static JsonObject village(DataStore store, String rbk, String activityId) {
        for (JsonObject village : store.snapshot("pb_village_details")) {
            if (PolambadiEndpoints.mine(village, rbk) && DataStore.parseLong(DataStore.text(village, "rbk_activity_id")) == DataStore.parseLong(activityId)) return village;
        }
        return null;
    }

    private static List<JsonObject> majorCrops(DataStore store, String rbk, String villageId) {
        List<JsonObject> crops = new ArrayList<>();
        for (JsonObject crop : store.snapshot("pb_major_crops")) {
            if (PolambadiEndpoints.mine(crop, rbk) && String.valueOf(villageId).equals(DataStore.text(crop, "village_id"))) crops.add(crop);
        }
        return crops;
    }
}
