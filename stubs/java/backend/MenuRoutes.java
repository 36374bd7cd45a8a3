// Stand-in for the app's backend: the menu of one restaurant (MenuApi.getMenu, getMenuHash, getMenuStoplist).
// The products are those of the catalogue's menu that the store and the order type (channel) allow; the hash is
// computed from that content, so it changes when the menu does (not when only the stop list does).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

final class MenuRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        boolean menu = call.is("POST", "/api/mobilebff/api/v1/menu/menu") || call.is("POST", "/api/menu/api/v1/menu.get");
        boolean hash = call.is("POST", "/api/mobilebff/api/v1/menu/menu.hash") || call.is("POST", "/api/menu/api/v1/menu.version");
        boolean stoplist = call.is("POST", "/api/menu/api/v1/menu.get_stoplist");
        if (!menu && !hash && !stoplist) return null;
        String storeId = call.bodyString("device.storeId");
        JsonObject store = storeId == null ? null : StoreRoutes.store(state, storeId);
        if (store == null) return call.error(400, "store_not_found", "Unknown store: " + storeId);
        String orderType = call.bodyString("orderType");
        if (orderType != null && !StoreRoutes.has(store.getAsJsonArray("availableChannels"), orderType)) {
            return call.error(400, "channel_not_available", "Store " + storeId + " does not serve " + orderType);
        }
        JsonObject value = menuFor(state, storeId, orderType);
        if (hash) {
            JsonObject hashValue = new JsonObject();
            hashValue.add("hashcode", value.get("hashCode"));
            return call.ok(hashValue);
        }
        if (stoplist) {
            JsonObject stopValue = new JsonObject();
            stopValue.add("stopList", value.get("stopList"));
            return call.ok(stopValue);
        }
        return call.ok(value);
    }

    static JsonObject menuFor(BackendState state, String storeId, String orderType) {
        JsonObject source = state.catalogue.getAsJsonObject("menu");
        JsonObject products = new JsonObject();
        Set<Integer> kept = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : source.getAsJsonObject("products").entrySet()) {
            JsonObject product = e.getValue().getAsJsonObject();
            if (orderType != null && !StoreRoutes.has(product.getAsJsonArray("availableChannels"), orderType)) continue;
            products.add(e.getKey(), product.deepCopy());
            kept.add(product.get("productId").getAsInt());
        }
        JsonObject categories = new JsonObject();
        for (Map.Entry<String, JsonElement> e : source.getAsJsonObject("categories").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                JsonArray ids = new JsonArray();
                for (JsonElement id : category.getAsJsonArray("products")) if (kept.contains(id.getAsInt())) ids.add(id);
                if (ids.size() == 0) continue;
                category.add("products", ids);
                list.add(category);
            }
            categories.add(e.getKey(), list);
        }
        JsonArray stops = new JsonArray();
        JsonObject stopLists = source.getAsJsonObject("stopList");
        if (stopLists != null && stopLists.has(storeId)) {
            for (JsonElement id : stopLists.getAsJsonArray(storeId)) {
                if (!kept.contains(id.getAsInt())) continue;
                JsonObject stop = new JsonObject();
                stop.addProperty("productId", id.getAsLong());
                stop.addProperty("storeId", storeId);
                stops.add(stop);
            }
        }
        JsonObject value = new JsonObject();
        value.add("categories", categories);
        value.add("products", products);
        value.add("variants", source.getAsJsonObject("variants").deepCopy());
        value.add("stopList", stops);
        value.addProperty("storeId", storeId);
        value.addProperty("isExist", true);
        value.addProperty("version", "1");
        value.addProperty("updatedAt", Instant.now().toString());
        value.addProperty("hashCode", Integer.toHexString((storeId + orderType + Call.GSON.toJson(products)).hashCode()));
        return value;
    }
}
