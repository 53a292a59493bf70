package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The Reports tab: ysr/report/info, the running or completed reports of the user's kind
 * (ReportListFragment); ysr/report/details, a filled report (ReportSubmitRequest: report_data_id?,
 * report_id, data_date as dd-MM-yyyy, reports_field_list [{field_name, field_type, field_value}]);
 * ysr/report/history, what the user submitted for a report. Bodies follow ReportResponse,
 * ReportSubmitResponse and ReportHistoryResponse, which read their outcome from "code".
 *
 * <p>Lists used: "reports" (data.json: {report_id, report_name, section_id, section_name,
 * report_audience (a user type), status (RUNNING | COMPLETED), start_date, end_date (dd-MM-yyyy),
 * creator_name, creator_mobile_number, created_on, updated_on, reports_field_list [{field_name,
 * field_type}]}) and "report_data" (what is submitted: {report_data_id, report_id, user_id, rbk_id,
 * mandal_id, district_id, sub_division_id, data_date in milliseconds, reports_field_list}).
 */
final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?page_no, page_size, status -> ReportResponse {data: {page, reports}}
        server.get("ysr/report/info", true, request -> {
            String status = request.param("status");
            String userType = DataStore.text(request.user, "user_type");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject report : store.snapshot("reports")) {
                String audience = DataStore.text(report, "report_audience");
                if (status != null && !status.equalsIgnoreCase(DataStore.text(report, "status"))) continue;
                if (audience != null && !audience.equalsIgnoreCase(userType)) continue;
                JsonObject item = report.deepCopy();
                for (JsonElement field : DataStore.array(item, "reports_field_list")) {
                    field.getAsJsonObject().addProperty("field_value", "");
                }
                matching.add(item);
            }
            JsonArray reports = new JsonArray();
            int pageNo = (int) Math.max(1, DataStore.parseLong(request.param("page_no")));
            DataStore.page(matching, pageNo).forEach(reports::add);
            JsonObject data = new JsonObject();
            data.add("page", page(pageNo, matching.size()));
            data.add("reports", reports);
            return answer(200, reports.size() > 0 ? "Reports fetched" : "No reports found", data);
        });

        // ReportSubmitRequest -> ReportSubmitResponse; a report_data_id changes that submission
        server.post("ysr/report/details", true, request -> {
            JsonObject body = request.json();
            String reportId = DataStore.text(body, "report_id");
            String userId = DataStore.text(request.user, "user_id");
            JsonObject report = null;
            for (JsonObject candidate : store.snapshot("reports")) {
                if (String.valueOf(reportId).equals(DataStore.text(candidate, "report_id"))) report = candidate;
            }
            if (report == null || !"RUNNING".equalsIgnoreCase(DataStore.text(report, "status"))) {
                return answer(400, "This report is not open for submission", null);
            }
            long date;
            try {
                date = day(DataStore.text(body, "data_date"));
            } catch (ParseException | NullPointerException e) {
                return answer(400, "Please select the report date", null);
            }
            if (date < day(DataStore.text(report, "start_date")) || date > day(DataStore.text(report, "end_date"))
                    || date > System.currentTimeMillis()) {
                return answer(400, "The report date must be within the report period", null);
            }
            JsonArray fields = DataStore.array(body, "reports_field_list");
            if (fields.size() != DataStore.array(report, "reports_field_list").size()) {
                return answer(400, "All fields are mandatory", null);
            }
            for (JsonElement field : fields) {
                String value = DataStore.text(field.getAsJsonObject(), "field_value");
                if (value == null || value.trim().isEmpty()) {
                    return answer(400, "All fields are mandatory", null);
                }
            }
            String dataId = DataStore.text(body, "report_data_id");
            synchronized (store) {
                JsonObject entry = null;
                for (JsonObject kept : store.collection("report_data")) {
                    boolean mine = userId.equals(DataStore.text(kept, "user_id")) && reportId.equals(DataStore.text(kept, "report_id"));
                    if (mine && dataId != null && dataId.equals(DataStore.text(kept, "report_data_id"))) {
                        entry = kept;
                    } else if (mine && dataId == null && date == DataStore.parseLong(DataStore.text(kept, "data_date"))) {
                        return answer(409, "The report is already submitted for this date", null);
                    }
                }
                if (dataId != null && entry == null) {
                    return answer(400, "Report data not found", null);
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("report_data_id", "RD" + (store.collection("report_data").size() + 1));
                    entry.addProperty("report_id", reportId);
                    for (String field : new String[] {"user_id", "rbk_id", "mandal_id", "district_id"}) {
                        entry.addProperty(field, DataStore.text(request.user, field));
                    }
                    entry.add("sub_division_id", null);
                    store.add("report_data", entry);
                }
                entry.addProperty("data_date", date);
                entry.add("reports_field_list", fields.deepCopy());
            }
            return answer(200, dataId == null ? "Report submitted successfully" : "Report updated successfully", null);
        });

        // ?page_no, page_size, report_id -> ReportHistoryResponse {data: {page, reportData}}: the
        // user's submissions of the report, latest date first
        server.get("ysr/report/history", true, request -> {
            String reportId = request.param("report_id");
            String userId = DataStore.text(request.user, "user_id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject entry : store.snapshot("report_data")) {
                if (userId.equals(DataStore.text(entry, "user_id")) && String.valueOf(reportId).equals(DataStore.text(entry, "report_id"))) {
                    mine.add(entry.deepCopy());
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject e) -> DataStore.parseLong(DataStore.text(e, "data_date"))).reversed());
            int pageNo = (int) Math.max(1, DataStore.parseLong(request.param("page_no")));
            JsonArray entries = new JsonArray();
            DataStore.page(mine, pageNo).forEach(entries::add);
            JsonObject data = new JsonObject();
            data.add("page", page(pageNo, mine.size()));
            data.add("reportData", entries);
            return answer(200, entries.size() > 0 ? "Report history fetched" : "No reports submitted", data);
        });
    }

    /** HTTP 200 with the outcome in "code", as the report classes read it. */
    private static Response answer(int code, String message, JsonObject data) {
        Response response = Response.ok(message, data);
        response.body.getAsJsonObject().addProperty("code", code);
        if (code != 200) {
            response.body.getAsJsonObject().addProperty("response", false);
        }
        return response;
    }

    private static JsonObject page(int pageNo, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("page_no", pageNo);
        page.addProperty("page_size", DataStore.PER_PAGE);
        page.addProperty("total_count", total);
        return page;
    }

    /** A dd-MM-yyyy date as the milliseconds of its start, in the device's time zone. */
    private static long day(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        format.setLenient(false);
        return format.parse(text.trim()).getTime();
    }
}
