// Stand-in for the app's backend: a cart is set to delivery to an address (DeliveryV2Api.setDelivery,
// cart/delivery.set_delivery). While the address's point lies in a delivery zone (MapRoutes.zone), the cart keeps the
// address, its details and comment and becomes a delivery cart of the zone's restaurant; otherwise the unchanged cart
// is answered with the backend's delivery refusal (errors[0].code cart.validation.delivery).
package backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import okhttp3.mockwebserver.MockResponse;

final class DeliveryRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/cart/delivery.set_delivery")) return null;
        String id = call.bodyString("cartId");
        JsonObject cart = id == null ? null : state.carts.get(Long.parseLong(id));
        if (cart == null) return call.error(404, "cart.record_not_found", "Unknown cart: " + id);
        String lat = call.bodyString("coordinates.lat");
        String lon = call.bodyString("coordinates.lon");
        JsonObject zone = lat == null || lon == null ? null : MapRoutes.zone(state, Double.parseDouble(lat), Double.parseDouble(lon));
        if (zone == null) return CartRoutes.refused(state, id);
        JsonObject store = StoreRoutes.store(state, zone.get("storeId").getAsString());
        JsonObject logistics = new JsonObject();
        logistics.add("address", call.body.get("address"));
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", Double.parseDouble(lat));
        coordinates.addProperty("longitude", Double.parseDouble(lon));
        logistics.add("coordinates", coordinates);
        logistics.add("details", call.body.getAsJsonObject("details"));
        JsonObject address = MapRoutes.find(state, call.bodyString("address"));
        if (address != null) {
            JsonObject components = new JsonObject();
            components.add("city", address.get("city"));
            components.add("street", address.get("street"));
            components.add("houseNumber", address.get("house"));
            logistics.add("components", components);
        }
        JsonObject zoneStore = new JsonObject();
        zoneStore.add("storeId", store.get("storeId"));
        zoneStore.add("kfcCityId", store.get("kfcCityId"));
        logistics.add("store", zoneStore);
        JsonObject status = new JsonObject();
        status.addProperty("available", true);
        status.add("open", store.get("openNow"));
        logistics.add("status", status);
        JsonObject conditions = new JsonObject();
        conditions.add("deliveryCost", zone.get("deliveryCost"));
        logistics.add("conditions", conditions);
        cart.addProperty("storeId", store.get("storeId").getAsString());
        cart.addProperty("deliveryType", "Delivery");
        cart.add("logistics", logistics);
        String comment = call.bodyString("customerCommentEncoded");
        cart.addProperty("customerComment", comment == null ? "" : new String(Base64.getDecoder().decode(comment), StandardCharsets.UTF_8));
        return Call.json(200, AddToCartRoutes.value(state, Long.parseLong(id)));
    }
}
