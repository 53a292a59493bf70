package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The performance certificate: user/past-performance-list. The body follows
 * CertificateResponse (data: name, designation, emp_id, img_url, officer_name,
 * yearly_performance_list [{year, monthly_performance_list [{grade, is_downloadable, month,
 * monthCode, rbkName, mandalName, districtName}]}]).
 *
 * <p>Lists used (data.json): "performance_history" ({user_id, year, month (1-12), grade,
 * is_downloadable}); "certificate_officer" is the officer who signs the certificates.
 */
final class CertificateEndpoints {

    private CertificateEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // -> CertificateResponse: the user's graded months, by year (oldest first) and month
        server.get("user/past-performance-list", true, request -> {
            JsonObject user = request.user;
            TreeMap<Long, TreeMap<Long, JsonObject>> years = new TreeMap<>();
            for (JsonObject record : store.snapshot("performance_history")) {
                if (!String.valueOf(DataStore.text(user, "user_id")).equals(DataStore.text(record, "user_id"))) continue;
                long monthCode = DataStore.parseLong(DataStore.text(record, "month"));
                if (monthCode < 1 || monthCode > 12) continue;
                JsonObject month = new JsonObject();
                month.addProperty("grade", DataStore.text(record, "grade"));
                month.addProperty("is_downloadable", record.has("is_downloadable") && record.get("is_downloadable").getAsBoolean());
                month.addProperty("month", Month.of((int) monthCode).getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                month.addProperty("monthCode", monthCode);
                month.addProperty("rbkName", DataStore.text(user, "rbk_name"));
                month.addProperty("mandalName", DataStore.text(user, "mandal_name"));
                month.addProperty("districtName", DataStore.text(user, "district_name"));
                years.computeIfAbsent(DataStore.parseLong(DataStore.text(record, "year")), y -> new TreeMap<>()).put(monthCode, month);
            }
            JsonArray yearly = new JsonArray();
            years.forEach((year, months) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("year", year);
                JsonArray list = new JsonArray();
                months.values().forEach(list::add);
                entry.add("monthly_performance_list", list);
                yearly.add(entry);
            });
            JsonObject data = new JsonObject();
            data.addProperty("name", DataStore.text(user, "user_name"));
            data.addProperty("designation", DataStore.text(user, "role_name"));
            data.addProperty("emp_id", DataStore.text(user, "user_id"));
            data.addProperty("img_url", DataStore.text(user, "pic"));
            data.addProperty("officer_name", DataStore.text(store.data(), "certificate_officer"));
            data.add("yearly_performance_list", yearly);
            return Response.ok(yearly.size() > 0 ? "Performance fetched" : "No performance found", data);
        });
    }
}
