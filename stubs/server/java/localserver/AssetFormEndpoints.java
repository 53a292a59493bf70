package localserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The asset form: ysr/assets/save creates an asset of the user's RBK, or changes one of
 * them when the app sends its id. The body follows the map CreateNewAssetActivity's create click
 * builds (app.clicks.ClickDispatcher: id?, name, category, otherCat?, brand, model, serial,
 * quantity, sts, comment?, delivOn, instOn in seconds, pic as base64, latitude, longitude); the
 * answer is a BaseResponse. The asset is kept in "assets" with the fields AssetEndpoints lists.
 */
final class AssetFormEndpoints {

    private static final String[] REQUIRED = {"name", "category", "brand", "model", "serial", "quantity", "sts",
            "delivOn", "instOn", "pic"};

    private AssetFormEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        server.post("ysr/assets/save", true, request -> {
            for (String field : REQUIRED) {
                String value = request.param(field);
                if (value == null || value.trim().isEmpty()) {
                    return Response.error(400, "Please enter the " + field);
                }
            }
            String rbkId = DataStore.text(request.user, "rbk_id");
            String id = request.param("id");
            String pic = request.param("pic");
            // A new picture comes as base64 and is kept as a file, like user/addPic's.
            String picUrl;
            try {
                picUrl = pic.contains(":") ? pic : DashboardEndpoints.savePicture(DataStore.text(request.user, "user_id"), pic);
            } catch (IllegalArgumentException e) {
                return Response.error(400, "The picture could not be read");
            }
            synchronized (store) {
                JsonObject asset = null;
                long lastId = 0;
                for (JsonObject kept : store.collection("assets")) {
                    lastId = Math.max(lastId, DataStore.parseLong(DataStore.text(kept, "id")));
                    if (id != null && id.equals(DataStore.text(kept, "id")) && String.valueOf(rbkId).equals(DataStore.text(kept, "rbk_id"))) {
                        asset = kept;
                    }
                }
                if (id != null && !id.isEmpty() && asset == null) {
                    return Response.error(400, "Asset not found");
                }
                boolean created = asset == null;
                if (created) {
                    asset = new JsonObject();
                    asset.addProperty("id", String.valueOf(lastId + 1));
                    asset.addProperty("rbk_id", rbkId);
                    asset.addProperty("reason", "");
                    store.add("assets", asset);
                }
                String category = request.param("category");
                asset.addProperty("name", request.param("name"));
                asset.addProperty("categoryId", category);
                asset.addProperty("category", categoryName(store, category));
                asset.addProperty("otherCat", orEmpty(request.param("otherCat")));
                for (String field : new String[] {"brand", "model", "serial", "quantity"}) {
                    asset.addProperty(field, request.param(field).trim());
                }
                asset.addProperty("sts", (int) DataStore.parseLong(request.param("sts")));
                asset.addProperty("comment", orEmpty(request.param("comment")));
                asset.addProperty("delivOn", DataStore.parseLong(request.param("delivOn")));
                asset.addProperty("instOn", DataStore.parseLong(request.param("instOn")));
                asset.addProperty("pic", picUrl);
                asset.addProperty("latitude", request.param("latitude"));
                asset.addProperty("longitude", request.param("longitude"));
                asset.addProperty("updatedOn", LocalDate.now().toString());
                return Response.ok(created ? "Asset created successfully" : "Asset updated successfully", null);
            }
        });
    }

    /** The name of the category id in "asset_categories", or "" for an unknown id. */
    private static String categoryName(DataStore store, String id) {
        for (JsonObject category : store.snapshot("asset_categories")) {
            if (String.valueOf(id).equals(DataStore.text(category, "id"))) {
                return orEmpty(DataStore.text(category, "name"));
            }
        }
        return "";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
