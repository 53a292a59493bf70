package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The activities of a running Polambadi week that open their own screens: the ballot-box test
 * (pb/ballot-box), production gaps and
 * interventions (pb/pgi-details), sub-activities (pb/sub-activity, and pb/activity/custom with
 * level SUB_ACTIVITY), the agro-ecosystem analysis (pb/crop-info/{id}, pb/agro/...) and the field
 * day (pb/cost-components, pb/field-day/...); also PUT pb/activity/submit when no other group
 * serves it. Bodies follow lansavel.polambadi.data: BalletBoxSubmitRequest,
 * BalletBoxDetailsResponse/BalletBoxDetails, AddGapsRequest/PgiListItem, PGIResponse/PGI,
 * SaveSubActivity, AddSubActivityRequest, SubActivitesResponse/SubActivity,
 * CropInfoResponse/CropInfo/CropInfoItem, AddDiseaseRequest, AgroSubmitRequest,
 * ArgoDetailsResponse/AgroData/GroupAnalysisResponseItem/AnalysisDetailsItem,
 * CostComponentsResponse/CostComponent, SaveFieldRequest/CostComponentDetailsItem,
 * FieldDayResponse/FieldDayDetails, in the envelope of PolambadiEndpoints. A saved screen marks
 * its activity ("pb_rbk_activities") COMPLETED.
 *
 * <p>Lists used (data.json), per RBK ("rbk_id") and activity (rbk_activity_id):
 * <ul>
 * <li>"pb_ballot_boxes": {rbk_id, rbk_activity_id, farmers_participated, total_marks_alloted,
 * marks_scored, achievement_percentage}.</li>
 * <li>"pb_pgi": {id, rbk_id, rbk_activity_id, type PRODUCTION_GAP|INTERVENTION, description}.</li>
 * <li>"pb_sub_activity_names": the sub-activities of an activity code {activity_id, name}; an
 * activity's "pb_sub_activities" {id, rbk_id, rbk_activity_id, activity_name, speaker_name,
 * description, status PENDING|COMPLETED} are made from them on first use.</li>
 * <li>"pb_crop_info": {crop_id, stage_list, pest_list, disease_list, defender_list,
 * crop_damage_list}, each [{id, name}].</li>
 * <li>"pb_agro_details": {id, rbk_id, rbk_activity_id, group_id, crop_id, type, analysis_id,
 * value}; "pb_agro_groups": {rbk_id, rbk_activity_id, group_id, crop_id, stage_crop_id,
 * decision_taken}.</li>
 * <li>"pb_cost_components": {id, name}; "pb_field_days": {id, rbk_id, rbk_activity_id,
 * field_date, farmers_participated_cnt, cultivation_cost, cost_component_details}.</li>
 * </ul>
 * Seeded: users 9000000151-155 (RBKs 110151-110155), each in its running week with one pending
 * activity: the ballot box, the gaps, the sub-activities, the analysis and the field day; the
 * ballot box's RBK has its two farmers present that week.
 */
final class PolambadiWeekActivityEndpoints {

    private static final List<String> AGRO_TYPES = Arrays.asList("INSECT_PEST", "DISEASE", "DEFENDER",
            "CROP_DAMAGE_DUE_TO_DISEASE", "CROP_DAMAGE_DUE_TO_INSECT");

    private PolambadiWeekActivityEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?rbk_activity_id -> BalletBoxDetailsResponse; data once the test is kept
        server.get("pb/ballot-box", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            JsonObject kept = kept(store, "pb_ballot_boxes", activity);
            if (kept == null) return PolambadiEndpoints.ok("No ballot box test yet", null);
            JsonObject data = attendance(store, activity);
            for (String name : new String[] {"farmers_participated", "total_marks_alloted", "marks_scored", "achievement_percentage"}) {
                data.addProperty(name, Math.round(kept.get(name).getAsDouble()));
            }
            return PolambadiEndpoints.ok("Ballot box test fetched", data);
        });

        // BalletBoxSubmitRequest -> BaseResponse; the activity is done
        server.post("pb/ballot-box", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            double farmers = number(request.param("farmers_participated"));
            double total = number(request.param("total_marks_alloted"));
            double scored = number(request.param("marks_scored"));
            double percentage = number(request.param("achievement_percentage"));
            if (farmers <= 0) return PolambadiEndpoints.error(400, "Please enter the number of farmers attended");
            if (total <= 0) return PolambadiEndpoints.error(400, "Please enter the total marks allotted");
            if (scored < 0 || scored > total) return PolambadiEndpoints.error(400, "Marks scored cannot exceed the total marks");
            if (percentage < 0 || percentage > 100) return PolambadiEndpoints.error(400, "Achievement cannot exceed 100");
            synchronized (store) {
                JsonObject kept = keep(store, "pb_ballot_boxes", activity);
                kept.addProperty("farmers_participated", farmers);
                kept.addProperty("total_marks_alloted", total);
                kept.addProperty("marks_scored", scored);
                kept.addProperty("achievement_percentage", percentage);
                activity.addProperty("status", "COMPLETED");
            }
            return PolambadiEndpoints.ok("Ballot box test submitted successfully", null);
        });

        // ?rbk_activity_id -> PGIResponse {data: {pgi_list, image_urls, farmers_attended, ...}}
        server.get("pb/pgi-details/list", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            JsonArray list = new JsonArray();
            for (JsonObject gap : records(store, "pb_pgi", activity)) list.add(strip(gap));
            JsonObject data = attendance(store, activity);
            data.add("pgi_list", list);
            return PolambadiEndpoints.ok("Gaps fetched", data);
        });

        // AddGapsRequest {pgi_list [{save_type ADD|EDIT, id, type, description}], rbk_activity_id}
        server.post("pb/pgi-details", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            JsonArray sent = DataStore.array(request.json(), "pgi_list");
            if (sent.size() == 0) return PolambadiEndpoints.error(400, "Please enter the gaps");
            synchronized (store) {
                for (JsonElement element : sent) {
                    JsonObject item = element.getAsJsonObject();
                    String type = DataStore.text(item, "type");
                    String description = DataStore.text(item, "description");
                    if (!"PRODUCTION_GAP".equals(type) && !"INTERVENTION".equals(type)) return PolambadiEndpoints.error(400, "Unknown gap type");
                    if (description == null || description.trim().isEmpty()) return PolambadiEndpoints.error(400, "Please enter the gaps");
                    JsonObject gap = "EDIT".equals(DataStore.text(item, "save_type"))
                            ? record(store, "pb_pgi", activity, DataStore.parseLong(DataStore.text(item, "id"))) : null;
                    if (gap == null) gap = keepNew(store, "pb_pgi", activity);
                    gap.addProperty("type", type);
                    gap.addProperty("description", description.trim());
                }
            }
            return PolambadiEndpoints.ok("Gaps saved successfully", null);
        });

        // PUT pb/pgi-details/{id}/status -> BaseResponse; the gap is removed
        server.register("PUT", "pb/pgi-details/{id}/status", true,
                request -> remove(store, "pb_pgi", request) ? PolambadiEndpoints.ok("Gap deleted successfully", null)
                        : PolambadiEndpoints.error(400, "Gap not found"));

        // ?rbk_activity_id -> SubActivitesResponse {data: [SubActivity]}
        server.get("pb/sub-activity/list", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            JsonArray list = new JsonArray();
            for (JsonObject sub : subActivities(store, activity)) list.add(strip(sub));
            return PolambadiEndpoints.ok("Sub-activities fetched", list);
        });

        // SaveSubActivity {sub_activity_id, speaker_name, description} -> BaseResponse
        server.post("pb/sub-activity", true, request -> {
            String rbk = PolambadiEndpoints.rbk(request);
            JsonObject sub = PolambadiEndpoints.find(store, "pb_sub_activities", DataStore.parseLong(request.param("sub_activity_id")));
            if (sub == null || !PolambadiEndpoints.mine(sub, rbk)) return PolambadiEndpoints.error(400, "Sub-activity not found");
            String speaker = trimmed(request.param("speaker_name"));
            String description = trimmed(request.param("description"));
            if (speaker.isEmpty() && description.isEmpty()) return PolambadiEndpoints.error(400, "Please enter the description");
            synchronized (store) {
                if (!speaker.isEmpty()) sub.addProperty("speaker_name", speaker);
                if (!description.isEmpty()) sub.addProperty("description", description);
                sub.addProperty("status", "COMPLETED");
            }
            return PolambadiEndpoints.ok("Sub-activity saved successfully", null);
        });

        // PUT ?rbk_activity_id -> BaseResponse; every sub-activity must be done first
        server.register("PUT", "pb/sub-activity/submit", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            for (JsonObject sub : subActivities(store, activity)) {
                if (!"COMPLETED".equals(DataStore.text(sub, "status"))) return PolambadiEndpoints.error(400, "Please complete all the sub-activities");
            }
            activity.addProperty("status", "COMPLETED");
            return PolambadiEndpoints.ok("Activity submitted successfully", null);
        });

        // AddSubActivityRequest with level SUB_ACTIVITY {name, rbk_activity_id, rbk_week_id}: a
        // new sub-activity of the activity; other levels go to the week's custom activities
        Endpoint custom = server.endpoint("POST", "pb/activity/custom");
        server.post("pb/activity/custom", true, request -> {
            if (!"SUB_ACTIVITY".equals(request.param("level"))) {
                return custom != null ? custom.handle(request) : PolambadiEndpoints.error(400, "Unknown activity level");
            }
            JsonObject activity = activity(store, request);
            String name = trimmed(request.param("name"));
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            if (name.isEmpty()) return PolambadiEndpoints.error(400, "Please enter the activity name");
            synchronized (store) {
                subActivities(store, activity);
                JsonObject sub = keepNew(store, "pb_sub_activities", activity);
                sub.addProperty("activity_name", name);
                sub.addProperty("status", "PENDING");
            }
            return PolambadiEndpoints.ok("Sub-activity added successfully", null);
        });

        // -> CropInfoResponse {data: CropInfo}
        server.get("pb/crop-info/{id}", true, request -> {
            long cropId = DataStore.parseLong(request.param("id"));
            JsonObject crop = PolambadiEndpoints.find(store, "pb_crops", cropId);
            if (crop == null) return PolambadiEndpoints.error(400, "Crop not found");
            JsonObject info = new JsonObject();
            for (JsonObject kept : store.snapshot("pb_crop_info")) {
                if (DataStore.parseLong(DataStore.text(kept, "crop_id")) == cropId) info = kept.deepCopy();
            }
            info.remove("crop_id");
            info.addProperty("id", cropId);
            info.addProperty("name", DataStore.text(crop, "name"));
            return PolambadiEndpoints.ok("Crop info fetched", info);
        });

        // ?rbk_activity_id -> ArgoDetailsResponse {data: {image_urls, group_analysis_response}}
        server.get("pb/agro/analysis-detail", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            String rbk = DataStore.text(activity, "rbk_id");
            JsonArray groups = new JsonArray();
            for (JsonObject kept : records(store, "pb_agro_groups", activity)) {
                long groupId = DataStore.parseLong(DataStore.text(kept, "group_id"));
                JsonObject item = attendance(store, activity);
                item.remove("image_urls");
                JsonObject group = named(store, "pb_groups", groupId);
                item.add("group", group);
                item.addProperty("group_name", DataStore.text(group, "name"));
                JsonObject crop = named(store, "pb_crops", DataStore.parseLong(DataStore.text(kept, "crop_id")));
                item.add("crop", crop);
                item.addProperty("crop_name", DataStore.text(crop, "name"));
                JsonObject stage = cropItem(store, DataStore.text(kept, "crop_id"), "stage_list", DataStore.text(kept, "stage_crop_id"));
                item.add("stage_crop", stage);
                item.addProperty("stage_crop_name", DataStore.text(stage, "name"));
                item.addProperty("decision_taken", DataStore.text(kept, "decision_taken"));
                JsonArray details = new JsonArray();
                for (JsonObject detail : records(store, "pb_agro_details", activity)) {
                    if (DataStore.parseLong(DataStore.text(detail, "group_id")) != groupId) continue;
                    String type = DataStore.text(detail, "type");
                    JsonObject analysis = cropItem(store, DataStore.text(detail, "crop_id"), list(type), DataStore.text(detail, "analysis_id"));
                    JsonObject out = new JsonObject();
                    out.addProperty("id", DataStore.parseLong(DataStore.text(detail, "id")));
                    out.addProperty("type", type);
                    out.addProperty("value", trimmed(DataStore.text(detail, "value")).isEmpty() ? null : number(DataStore.text(detail, "value")));
                    out.add("crop_analysis", analysis);
                    out.addProperty("crop_analysis_name", DataStore.text(analysis, "name"));
                    out.addProperty("crop_analysis_status", "ACTIVE");
                    details.add(out);
                }
                item.add("analysis_details", details);
                groups.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", DataStore.text(activity, "id")));
            data.add("group_analysis_response", groups);
            return PolambadiEndpoints.ok("Analysis fetched", data);
        });

        // AddDiseaseRequest {rbk_activity_id, group_id, crop_id, type, analysis_id, value,
        // save_type} -> BaseResponse; one value per group, type and item (a crop damage is its
        // intensity, the item, and has no value)
        server.post("pb/agro/analysis-detail", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            String type = request.param("type");
            long groupId = DataStore.parseLong(request.param("group_id"));
            long cropId = DataStore.parseLong(request.param("crop_id"));
            String analysisId = request.param("analysis_id");
            if (groupId <= 0) return PolambadiEndpoints.error(400, "Please select the group");
            if (cropId <= 0) return PolambadiEndpoints.error(400, "Please select the crop");
            if (!AGRO_TYPES.contains(type) || cropItem(store, String.valueOf(cropId), list(type), analysisId) == null) {
                return PolambadiEndpoints.error(400, "Please select the item");
            }
            if (!type.startsWith("CROP_DAMAGE") && (trimmed(request.param("value")).isEmpty() || number(request.param("value")) < 0)) {
                return PolambadiEndpoints.error(400, "Please enter the value");
            }
            synchronized (store) {
                JsonObject detail = null;
                for (JsonObject kept : records(store, "pb_agro_details", activity)) {
                    if (DataStore.parseLong(DataStore.text(kept, "group_id")) == groupId && type.equals(DataStore.text(kept, "type"))
                            && analysisId.equals(DataStore.text(kept, "analysis_id"))) detail = kept;
                }
                if (detail == null) detail = keepNew(store, "pb_agro_details", activity);
                detail.addProperty("group_id", groupId);
                detail.addProperty("crop_id", cropId);
                detail.addProperty("type", type);
                detail.addProperty("analysis_id", analysisId);
                detail.addProperty("value", trimmed(request.param("value")));
                agroGroup(store, activity, groupId).addProperty("crop_id", cropId);
            }
            return PolambadiEndpoints.ok("Details saved successfully", null);
        });

        // PUT pb/agro/analysis-detail/{id}/status -> BaseResponse; the value is removed
        server.register("PUT", "pb/agro/analysis-detail/{id}/status", true,
                request -> remove(store, "pb_agro_details", request) ? PolambadiEndpoints.ok("Details deleted successfully", null)
                        : PolambadiEndpoints.error(400, "Details not found"));

        // AgroSubmitRequest {rbk_activity_id, group_id, crop_id, stage_crop_id, decision_taken}
        server.post("pb/agro/group-details", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            long groupId = DataStore.parseLong(request.param("group_id"));
            String cropId = request.param("crop_id");
            if (groupId <= 0) return PolambadiEndpoints.error(400, "Please select the group");
            if (PolambadiEndpoints.find(store, "pb_crops", DataStore.parseLong(cropId)) == null) return PolambadiEndpoints.error(400, "Please select the crop");
            if (cropItem(store, cropId, "stage_list", request.param("stage_crop_id")) == null) return PolambadiEndpoints.error(400, "Please select the crop stage");
            if (trimmed(request.param("decision_taken")).isEmpty()) return PolambadiEndpoints.error(400, "Please enter the decision taken");
            synchronized (store) {
                JsonObject group = agroGroup(store, activity, groupId);
                group.addProperty("crop_id", DataStore.parseLong(cropId));
                group.addProperty("stage_crop_id", DataStore.parseLong(request.param("stage_crop_id")));
                group.addProperty("decision_taken", request.param("decision_taken").trim());
            }
            return PolambadiEndpoints.ok("Analysis submitted successfully", null);
        });

        // -> CostComponentsResponse {data: [CostComponent {id, name}]}
        server.get("pb/cost-components", true, request -> {
            JsonArray list = new JsonArray();
            store.snapshot("pb_cost_components").forEach(list::add);
            return PolambadiEndpoints.ok("Cost components fetched", list);
        });

        // ?rbk_activity_id -> FieldDayResponse {data: FieldDayDetails}; data once a day is kept
        server.get("pb/field-day/detail", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            JsonObject kept = kept(store, "pb_field_days", activity);
            if (kept == null) return PolambadiEndpoints.ok("No field day yet", null);
            JsonObject data = attendance(store, activity);
            for (String name : new String[] {"id", "field_date", "farmers_participated_cnt", "cultivation_cost"}) {
                data.add(name, kept.get(name));
            }
            JsonArray details = new JsonArray();
            for (JsonElement element : DataStore.array(kept, "cost_component_details")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", details.size() + 1);
                item.add("cost_component", named(store, "pb_cost_components", DataStore.parseLong(DataStore.text(sent, "cost_component_id"))));
                item.add("farmer_practise", sent.get("farmer_practise"));
                item.add("icm_plot", sent.get("icm_plot"));
                details.add(item);
            }
            data.add("cost_component_details", details);
            return PolambadiEndpoints.ok("Field day fetched", data);
        });

        // SaveFieldRequest -> BaseResponse; one field day per activity
        server.post("pb/field-day/detail", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            LocalDate day = PolambadiEndpoints.date(request.param("field_date"));
            if (day == null) return PolambadiEndpoints.error(400, "Please enter the date of field day");
            if (day.isAfter(LocalDate.now())) return PolambadiEndpoints.error(400, "The field day cannot be in the future");
            if (DataStore.parseLong(request.param("farmers_participated_cnt")) <= 0) return PolambadiEndpoints.error(400, "Please enter the number of farmers participated");
            if (DataStore.parseLong(request.param("cultivation_cost")) <= 0) return PolambadiEndpoints.error(400, "Please enter the cost of cultivation");
            JsonArray details = DataStore.array(request.json(), "cost_component_details");
            for (JsonObject component : store.snapshot("pb_cost_components")) {
                boolean given = false;
                for (JsonElement element : details) {
                    JsonObject sent = element.getAsJsonObject();
                    given |= DataStore.text(component, "id").equals(DataStore.text(sent, "cost_component_id"))
                            && sent.has("icm_plot") && sent.has("farmer_practise");
                }
                if (!given) return PolambadiEndpoints.error(400, "Please enter the cost of " + DataStore.text(component, "name"));
            }
            synchronized (store) {
                JsonObject kept = keep(store, "pb_field_days", activity);
                if (!kept.has("id")) kept.addProperty("id", PolambadiEndpoints.nextId(store, "pb_field_days"));
                kept.addProperty("field_date", day.toString());
                kept.addProperty("farmers_participated_cnt", DataStore.parseLong(request.param("farmers_participated_cnt")));
                kept.addProperty("cultivation_cost", DataStore.parseLong(request.param("cultivation_cost")));
                kept.add("cost_component_details", details.deepCopy());
            }
            return PolambadiEndpoints.ok("Field day saved successfully", null);
        });

        // PUT ?rbk_activity_id -> BaseResponse; the field day is removed
        server.register("PUT", "pb/field-day/detail/status", true, request -> {
            JsonObject activity = activity(store, request);
            JsonObject kept = activity == null ? null : kept(store, "pb_field_days", activity);
            if (kept == null) return PolambadiEndpoints.error(400, "Field day not found");
            synchronized (store) {
                store.collection("pb_field_days").remove(kept);
            }
            return PolambadiEndpoints.ok("Field day deleted successfully", null);
        });

        // PUT ?rbk_activity_id -> BaseResponse; needs the field day kept
        server.register("PUT", "pb/field-day/submit", true, request -> {
            JsonObject activity = activity(store, request);
            if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
            if (kept(store, "pb_field_days", activity) == null) return PolambadiEndpoints.error(400, "Please add the field day details");
            activity.addProperty("status", "COMPLETED");
            return PolambadiEndpoints.ok("Activity submitted successfully", null);
        });

        // PUT ?rbk_activity_id -> BaseResponse: the activity is done (production gaps need both
        // kinds of gap first)
        if (server.endpoint("PUT", "pb/activity/submit") == null) {
            server.register("PUT", "pb/activity/submit", true, request -> {
                JsonObject activity = activity(store, request);
                if (activity == null) return PolambadiEndpoints.error(400, "Activity not found");
                if ("8".equals(DataStore.text(activity, "activity_id"))) {
                    String types = "";
                    for (JsonObject gap : records(store, "pb_pgi", activity)) types += DataStore.text(gap, "type");
                    if (!types.contains("PRODUCTION_GAP") || !types.contains("INTERVENTION")) {
                        return PolambadiEndpoints.error(400, "Please add the production gaps and the interventions");
                    }
                }
                activity.addProperty("status", "COMPLETED");
                return PolambadiEndpoints.ok("Activity submitted successfully", null);
            });
        }
    }

    /** The signed-in RBK's activity named by rbk_activity_id, or null. */
    private static JsonObject activity(DataStore store, Request request) {
        JsonObject activity = PolambadiEndpoints.find(store, "pb_rbk_activities", DataStore.parseLong(request.param("rbk_activity_id")));
        return activity != null && PolambadiEndpoints.mine(activity, PolambadiEndpoints.rbk(request)) ? activity : null;
    }

    /** The list's records of the activity. */
    private static List<JsonObject> records(DataStore store, String list, JsonObject activity) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.snapshot(list)) {
            if (DataStore.text(activity, "rbk_id").equals(DataStore.text(item, "rbk_id"))
                    && DataStore.text(activity, "id").equals(DataStore.text(item, "rbk_activity_id"))) out.add(item);
        }
        return out;
    }

    /** The activity's record of the list with the id, or null. */
    private static JsonObject record(DataStore store, String list, JsonObject activity, long id) {
        for (JsonObject item : records(store, list, activity)) {
            if (DataStore.parseLong(DataStore.text(item, "id")) == id) return item;
        }
        return null;
    }

    /** The activity's one record of the list (ballot box, field day), or null. */
    private static JsonObject kept(DataStore store, String list, JsonObject activity) {
        List<JsonObject> all = records(store, list, activity);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The activity's one record of the list, added when there is none. */
    private static JsonObject keep(DataStore store, String list, JsonObject activity) {
        JsonObject kept = kept(store, list, activity);
        if (kept != null) return kept;
        kept = new JsonObject();
        kept.addProperty("rbk_id", DataStore.text(activity, "rbk_id"));
        kept.addProperty("rbk_activity_id", DataStore.parseLong(DataStore.text(activity, "id")));
        store.add(list, kept);
        return kept;
    }

    /** A new record of the activity in the list, with the next id. */
    private static JsonObject keepNew(DataStore store, String list, JsonObject activity) {
        JsonObject kept = new JsonObject();
        kept.addProperty("id", PolambadiEndpoints.nextId(store, list));
        kept.addProperty("rbk_id", DataStore.text(activity, "rbk_id"));
        kept.addProperty("rbk_activity_id", DataStore.parseLong(DataStore.text(activity, "id")));
        store.add(list, kept);
        return kept;
    }

    /** Removes the signed-in RBK's record of the list whose id is the path's {id}. */
    private static boolean remove(DataStore store, String list, Request request) {
        synchronized (store) {
            for (Iterator<JsonObject> it = store.collection(list).iterator(); it.hasNext(); ) {
                JsonObject item = it.next();
                if (PolambadiEndpoints.mine(item, PolambadiEndpoints.rbk(request))
                        && DataStore.parseLong(DataStore.text(item, "id")) == DataStore.parseLong(request.param("id"))) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /** A copy without the owner's keys. */
    private static JsonObject strip(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("rbk_id");
        copy.remove("rbk_activity_id");
        return copy;
    }

    /** The activity's sub-activities, made from the activity code's names on first use. */
    private static List<JsonObject> subActivities(DataStore store, JsonObject activity) {
        synchronized (store) {
            List<JsonObject> subs = records(store, "pb_sub_activities", activity);
            if (!subs.isEmpty()) return subs;
            for (JsonObject name : store.snapshot("pb_sub_activity_names")) {
                if (!DataStore.text(name, "activity_id").equals(DataStore.text(activity, "activity_id"))) continue;
                JsonObject sub = keepNew(store, "pb_sub_activities", activity);
                sub.addProperty("activity_name", DataStore.text(name, "name"));
                sub.addProperty("status", "PENDING");
                subs.add(sub);
            }
            return subs;
        }
    }

    /** The activity's kept analysis of the group, added when there is none. */
    private static JsonObject agroGroup(DataStore store, JsonObject activity, long groupId) {
        for (JsonObject group : records(store, "pb_agro_groups", activity)) {
            if (DataStore.parseLong(DataStore.text(group, "group_id")) == groupId) return group;
        }
        JsonObject group = new JsonObject();
        group.addProperty("rbk_id", DataStore.text(activity, "rbk_id"));
        group.addProperty("rbk_activity_id", DataStore.parseLong(DataStore.text(activity, "id")));
        group.addProperty("group_id", groupId);
        store.add("pb_agro_groups", group);
        return group;
    }

    /** The crop-info list an analysis type takes its items from. */
    private static String list(String type) {
        if ("INSECT_PEST".equals(type)) return "pest_list";
        if ("DISEASE".equals(type)) return "disease_list";
        if ("DEFENDER".equals(type)) return "defender_list";
        return "crop_damage_list";
    }

    /** The item {id, name} of a crop's info list, or null. */
    private static JsonObject cropItem(DataStore store, String cropId, String list, String id) {
        for (JsonObject info : store.snapshot("pb_crop_info")) {
            if (DataStore.parseLong(cropId) != DataStore.parseLong(DataStore.text(info, "crop_id"))) continue;
            for (JsonElement item : DataStore.array(info, list)) {
                if (id != null && DataStore.parseLong(id) == item.getAsJsonObject().get("id").getAsLong()) return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** {id, name} of a list's record (name null when there is none). */
    private static JsonObject named(DataStore store, String list, long id) {
        JsonObject record = PolambadiEndpoints.find(store, list, id);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", record == null ? null : DataStore.text(record, "name"));
        return out;
    }

    /** The activity's photos and its week's attendance {farmers_attended, total_farmer_count}. */
    private static JsonObject attendance(DataStore store, JsonObject activity) {
        String rbk = DataStore.text(activity, "rbk_id");
        int total = 0;
        int present = 0;
        for (JsonObject member : store.snapshot("pb_preliminary_farmers")) {
            if (PolambadiEndpoints.mine(member, rbk)) total++;
        }
        for (JsonObject mark : store.snapshot("pb_attendance")) {
            if (PolambadiEndpoints.mine(mark, rbk) && DataStore.text(activity, "rbk_week_id").equals(DataStore.text(mark, "rbk_week_id"))
                    && mark.get("is_present").getAsBoolean()) present++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("farmers_attended", present);
        data.addProperty("total_farmer_count", total);
        data.add("image_urls", PolambadiFarmerEndpoints.imageUrls(store, rbk, "rbk_activity_id", DataStore.text(activity, "id")));
        return data;
    }

    private static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }

    /** A number sent as text; -1 when absent or not a number. */
    private static double number(String text) {
        try {
            return text == null ? -1 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
