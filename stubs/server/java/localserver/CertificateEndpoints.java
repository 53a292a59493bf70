// RECOVERED: this file was deleted by mistake (chc helper, ~23:55) and rebuilt by decompiling its class
// compiled at 23:44; its comments and any later edits are lost. Its author should check it.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.TreeMap;
import localserver.DataStore;
import localserver.LocalServer;
import localserver.Response;

final class CertificateEndpoints {
    private CertificateEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();
        server.get("user/past-performance-list", true, request -> {
            JsonObject user = request.user;
            TreeMap<Long, TreeMap<Long, JsonObject>> years = new TreeMap<>();
            for (JsonObject record : store.snapshot("performance_history")) {
                long monthCode;
                if (!String.valueOf(DataStore.text(user, "user_id")).equals(DataStore.text(record, "user_id")) || (monthCode = DataStore.parseLong(DataStore.text(record, "month"))) < 1L || monthCode > 12L) continue;
                JsonObject month = new JsonObject();
                month.addProperty("grade", DataStore.text(record, "grade"));
                month.addProperty("is_downloadable", Boolean.valueOf(record.has("is_downloadable") && record.get("is_downloadable").getAsBoolean()));
                month.addProperty("month", Month.of((int)monthCode).getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                month.addProperty("monthCode", (Number)monthCode);
                month.addProperty("rbkName", DataStore.text(user, "rbk_name"));
                month.addProperty("mandalName", DataStore.text(user, "mandal_name"));
                month.addProperty("districtName", DataStore.text(user, "district_name"));
                years.computeIfAbsent(DataStore.parseLong(DataStore.text(record, "year")), y -> new TreeMap<>()).put(monthCode, month);
            }
            JsonArray yearly = new JsonArray();
            years.forEach((year, months) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("year", (Number)year);
                JsonArray list = new JsonArray();
                months.values().forEach(list::add);
                entry.add("monthly_performance_list", (JsonElement)list);
                yearly.add((JsonElement)entry);
            });
            JsonObject data = new JsonObject();
            data.addProperty("name", DataStore.text(user, "user_name"));
            data.addProperty("designation", DataStore.text(user, "role_name"));
            data.addProperty("emp_id", DataStore.text(user, "user_id"));
            data.addProperty("img_url", DataStore.text(user, "pic"));
            data.addProperty("officer_name", DataStore.text(store.data(), "certificate_officer"));
            data.add("yearly_performance_list", (JsonElement)yearly);
            return Response.ok(yearly.size() > 0 ? "Performance fetched" : "No performance found", (JsonElement)data);
        });
    }
}
