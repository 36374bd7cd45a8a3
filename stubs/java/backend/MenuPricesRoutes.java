// Stand-in for the app's backend: the loyalty prices of the menu's products (GalvenorApi.getPromoPricesAnonymous,
// getPromoPrices). Each product of the store's menu for the order type (the whole menu when the device has no store
// yet) that carries "promos" in the catalogue is answered with them; a store the catalogue lacks is refused.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class MenuPricesRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/Galvenor/all_promo_prices_anonymous")
                && !call.is("POST", "/api/mobilebff/api/v1/Galvenor/all_promo_prices")) return null;
        String storeId = call.bodyString("device.storeId") == null ? "" : call.bodyString("device.storeId");
        if (!storeId.isEmpty() && StoreRoutes.store(state, storeId) == null) {
            return call.error(400, "store_not_found", "Unknown store: " + storeId);
        }
        JsonArray promoProducts = new JsonArray();
        JsonObject products = MenuRoutes.menuFor(state, storeId, call.bodyString("orderType")).getAsJsonObject("products");
        for (java.util.Map.Entry<String, JsonElement> e : products.entrySet()) {
            JsonObject product = e.getValue().getAsJsonObject();
            if (!product.has("promos")) continue;
            JsonObject promoProduct = new JsonObject();
            promoProduct.add("productId", product.get("productId"));
            promoProduct.add("promos", product.get("promos"));
            promoProducts.add(promoProduct);
        }
        JsonObject value = new JsonObject();
        value.add("promoProducts", promoProducts);
        return call.ok(value);
    }
}
