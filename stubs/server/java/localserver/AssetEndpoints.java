package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The assets tab and an asset's details: ysr/assets/list and ysr/assets/remove.
 * Bodies follow AssetListing and BaseResponse.
 *
 * <p>Lists used (data.json): "assets" (Asset's fields {id, name, categoryId, category, otherCat,
 * brand, model, serial, quantity, sts, comment, delivOn, instOn, pic, reason, updatedOn} and the
 * owner rbk_id), "asset_categories" and "asset_statuses" ({id, name}; sts is the 1-based position
 * in the statuses, as the app reads it).
 */
final class AssetEndpoints {


    private AssetEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {category?, sts (0 = any), serTxt, pageNo} -> AssetListing {data: {assets, categories,
        // stsList, perPage}}: the user's RBK's assets that match, one page of them
        server.post("ysr/assets/list", true, request -> {
            String rbkId = DataStore.text(request.user, "rbk_id");
            String category = request.param("category");
            String sts = request.param("sts");
            String search = request.param("serTxt") == null ? "" : request.param("serTxt").trim().toLowerCase(Locale.ROOT);
            int page = Math.max(1, parseInt(request.param("pageNo"), 1));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject asset : store.snapshot("assets")) {
                if (!String.valueOf(rbkId).equals(DataStore.text(asset, "rbk_id"))) continue;
                if (category != null && !category.isEmpty() && !category.equals(DataStore.text(asset, "categoryId"))) continue;
                if (parseInt(sts, 0) != 0 && parseInt(sts, 0) != parseInt(DataStore.text(asset, "sts"), 0)) continue;
                if (!search.isEmpty() && !matches(asset, search)) continue;
                matching.add(asset);
            }
            JsonArray assets = new JsonArray();
            for (JsonObject asset : DataStore.page(matching, page)) {
                JsonObject item = asset.deepCopy();
                item.remove("rbk_id");
                assets.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("assets", assets);
            data.add("categories", EnrolmentEndpoints.list(store, "asset_categories", null, null));
            data.add("stsList", EnrolmentEndpoints.list(store, "asset_statuses", null, null));
            data.addProperty("perPage", DataStore.PER_PAGE);
            return Response.ok(assets.size() > 0 ? "Assets fetched" : "No assets found", data);
        });

        // {id} -> BaseResponse; the asset leaves the user's RBK's list
        server.post("ysr/assets/remove", true, request -> {
            String id = request.param("id");
            String rbkId = DataStore.text(request.user, "rbk_id");
            if (id == null || id.isEmpty()) {
                return Response.error(400, "Asset is required");
            }
            synchronized (store) {
                for (Iterator<JsonObject> it = store.collection("assets").iterator(); it.hasNext(); ) {
                    JsonObject asset = it.next();
                    if (id.equals(DataStore.text(asset, "id")) && String.valueOf(rbkId).equals(DataStore.text(asset, "rbk_id"))) {
                        it.remove();
                        return Response.ok("Asset deleted successfully", null);
                    }
                }
            }
            return Response.error(400, "Asset not found");
        });
    }

    /** Whether the search text is in the asset's name, category, brand, model or serial. */
    private static boolean matches(JsonObject asset, String search) {
        for (String field : new String[] {"name", "category", "otherCat", "brand", "model", "serial"}) {
            String value = DataStore.text(asset, field);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }


    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.trim().isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
