// Stand-in for the app's backend: a cart is filled anew (CartApi.fillCart, cart/fill), as the app does when it drops
// the dishes the store stopped. The device's cart (the one cart/create made for the same device.deviceId) takes the
// sent lines in place of its own: a line naming one of its items keeps that item's id, a new one gets a new id; a
// product the menu lacks is refused. The answer is the cart after the fill.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class CartFillRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/cart/fill")) return null;
        String deviceId = call.bodyString("device.deviceId");
        Long cartId = null;
        for (Map.Entry<Long, JsonObject> e : state.carts.entrySet()) {
            if (deviceId != null && e.getValue().has("deviceId") && e.getValue().get("deviceId").getAsString().equals(deviceId)) cartId = e.getKey();
        }
        if (cartId == null) return call.error(404, "cart_not_found", "No cart for device " + deviceId);
        JsonObject cart = state.carts.get(cartId);
        JsonObject products = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products");
        long lastId = 0;
        for (JsonObject c : state.carts.values()) for (JsonElement e : c.getAsJsonArray("items")) {
            lastId = Math.max(lastId, e.getAsJsonObject().get("itemId").getAsLong());
        }
        JsonArray lines = new JsonArray();
        JsonArray sent = call.body.has("items") && call.body.get("items").isJsonArray() ? call.body.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            String productId = item.get("productId").getAsString();
            if (!products.has(productId)) return call.error(400, "product_not_found", "Unknown product: " + productId);
            JsonObject line = new JsonObject();
            boolean known = false;
            for (JsonElement old : cart.getAsJsonArray("items")) {
                known |= item.has("itemId") && !item.get("itemId").isJsonNull()
                        && old.getAsJsonObject().get("itemId").getAsLong() == item.get("itemId").getAsLong();
            }
            line.addProperty("itemId", known ? item.get("itemId").getAsLong() : ++lastId);
            line.add("productId", products.getAsJsonObject(productId).get("productId"));
            line.addProperty("quantity", item.has("quantity") ? item.get("quantity").getAsInt() : 1);
            JsonArray modifiers = item.has("modifiers") && item.get("modifiers").isJsonArray() ? item.getAsJsonArray("modifiers") : new JsonArray();
            for (JsonElement m : modifiers) {
                if (AddToCartRoutes.modifier(products.getAsJsonObject(productId), m.getAsJsonObject().get("modifierId").getAsLong()) == null) {
                    return call.error(400, "modifier_not_found", "Product " + productId + " has no modifier " + m);
                }
            }
            line.add("modifiers", modifiers.deepCopy());
            lines.add(line);
        }
        cart.add("items", lines);
        return call.ok(AddToCartRoutes.value(state, cartId));
    }
}
