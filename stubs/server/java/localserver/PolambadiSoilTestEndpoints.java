package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * The soil test results of an activity: pb/soil-test-result
 * (GET, POST) and PUT pb/soil-test-result/{id}. Bodies follow lansavel.polambadi.data:
 * SoilTestResponse/SoliTest/StrListItem, AddSoilTestResultRequest and BaseResponse, in the
 * envelope of PolambadiEndpoints.
 *
 * <p>Kept in "pb_soil_test_results": the request's fields with id, rbk_id, rbk_activity_id and
 * preliminary_farmer_id (a farmer of the RBK's groups). A request with an id edits that result;
 * PUT removes one.
 */
final class PolambadiSoilTestEndpoints {

    /** The fields a result must have, as the form asks for all of them. */
    private static final String[] FIELDS = {"extent_in_acres", "soil_type", "survey_no", "crop_proposed", "ec", "ph",
            "available_nitrogen", "phosphorous", "potash", "organic_carbon", "sulphur", "zn", "fe", "cu", "mn", "boron",
            "fertilizer_dose", "n", "p", "k"};

    private PolambadiSoilTestEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?rbk_activity_id -> SoilTestResponse {data: {str_list, image_urls, total_farmer_count}}
        server.get("pb/soil-test-result", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            String activity = request.param("rbk_activity_id");
            JsonArray results = new JsonArray();
            for (JsonObject result : store.snapshot("pb_soil_test_results")) {
                if (!PolambadiEndpoints.mine(result, rbk) || DataStore.parseLong(DataStore.text(result, "rbk_activity_id")) != DataStore.parseLong(activity)) continue;
                JsonObject item = result.deepCopy();
                item.remove("rbk_id");
                JsonObject farmer = new JsonObject();
                farmer.addProperty("id", DataStore.parseLong(DataStore.text(result, "preliminary_farmer_id")));
                farmer.addProperty("name", farmerName(store, DataStore.text(result, "preliminary_farmer_id")));
                item.add("preliminaryFarmer", farmer);
                results.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("str_list", results);
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", activity));
            data.addProperty("total_farmer_count", PolambadiGroupEndpoints.groups(store, rbk).values().stream()
                    .mapToInt(g -> g.getAsJsonArray("preliminary_farmer_list").size()).sum());
            return PolambadiEndpoints.ok(results.size() > 0 ? "Soil test results fetched" : "No soil test results", data);
        });

        // AddSoilTestResultRequest -> BaseResponse
        server.post("pb/soil-test-result", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject sent = request.json();
            JsonObject member = PolambadiEndpoints.find(store, "pb_preliminary_farmers", DataStore.parseLong(request.param("preliminary_farmer_id")));
            if (member == null || !PolambadiEndpoints.mine(member, rbk)) return PolambadiEndpoints.error(400, "Please select the farmer");
            if (DataStore.parseLong(request.param("rbk_activity_id")) == 0) return PolambadiEndpoints.error(400, "Activity not found");
            for (String field : FIELDS) {
                String value = DataStore.text(sent, field);
                if (value == null || value.trim().isEmpty()) return PolambadiEndpoints.error(400, "Please enter " + field.replace('_', ' '));
            }
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                JsonObject result = id > 0 ? PolambadiEndpoints.find(store, "pb_soil_test_results", id) : new JsonObject();
                if (result == null || (id > 0 && !PolambadiEndpoints.mine(result, rbk))) return PolambadiEndpoints.error(400, "Soil test result not found");
                for (String field : FIELDS) result.add(field, sent.get(field));
                result.addProperty("preliminary_farmer_id", DataStore.parseLong(request.param("preliminary_farmer_id")));
                result.addProperty("rbk_activity_id", DataStore.parseLong(request.param("rbk_activity_id")));
                if (id == 0) {
                    result.addProperty("id", PolambadiEndpoints.nextId(store, "pb_soil_test_results"));
                    result.addProperty("rbk_id", rbk);
                    store.add("pb_soil_test_results", result);
                }
            }
            return PolambadiEndpoints.ok(id > 0 ? "Soil test result updated successfully" : "Soil test result added successfully", null);
        });

        // PUT pb/soil-test-result/{id} -> BaseResponse; the result is removed
        server.register("PUT", "pb/soil-test-result/{id}", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            long id = DataStore.parseLong(request.param("id"));
            synchronized (store) {
                for (Iterator<JsonObject> it = store.collection("pb_soil_test_results").iterator(); it.hasNext(); ) {
                    JsonObject result = it.next();
                    if (PolambadiEndpoints.mine(result, rbk) && DataStore.parseLong(DataStore.text(result, "id")) == id) {
                        it.remove();
                        return PolambadiEndpoints.ok("Soil test result deleted successfully", null);
                    }
                }
            }
            return PolambadiEndpoints.error(400, "Soil test result not found");
        });
    }

    private static String farmerName(DataStore store, String preliminaryFarmerId) {
        JsonObject member = PolambadiEndpoints.find(store, "pb_preliminary_farmers", DataStore.parseLong(preliminaryFarmerId));
        JsonObject farmer = member == null ? null : PolambadiEndpoints.find(store, "pb_farmers", DataStore.parseLong(DataStore.text(member, "farmer_id")));
        return farmer == null ? null : DataStore.text(farmer, "name");
    }
}
