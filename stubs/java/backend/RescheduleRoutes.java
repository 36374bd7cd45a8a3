// Stand-in for the app's backend: changing the time of a placed pickup order from its status screen. The times offered
// (DeliveryV2Api.getRescheduleTimeIntervals, checkout/get_reschedule_intervals) are the future slots of the order's
// store, from its opening hours as CartRoutes gives them, while the order offers the reschedule action; a time kept
// (CheckoutApi.rescheduleOrder, checkout/reschedule) becomes the order's delivery time and ready deadline. A time not
// offered, or an order without the reschedule action, is refused in the envelope's errors, as the app reads them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class RescheduleRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/checkout/";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        String action = call.path.substring(BASE.length());
        if (!action.equals("get_reschedule_intervals") && !action.equals("reschedule")) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        JsonElement id = call.body.get("checkoutId");
        JsonObject order = id == null ? null : state.orders.get(id.getAsLong());
        if (order == null) return call.error(404, "checkout_not_found", "Unknown checkout: " + call.bodyString("checkoutId"));
        if (action.equals("get_reschedule_intervals")) {
            JsonObject answer = new JsonObject();
            answer.add("intervals", offered(state, order));
            return Call.json(200, answer);
        }
        if (!changeable(order)) {
            return call.error(200, "checkout.reschedule.not_allowed", "Order " + order.get("orderId").getAsString() + " is " + order.get("status").getAsString());
        }
        String time = call.bodyString("deliveryTime");
        boolean known = false;
        for (JsonElement e : offered(state, order)) {
            known |= e.getAsJsonObject().get("deliveryTimeUtc").getAsString().equals(time);
        }
        if (!known) return call.error(200, "checkout.reschedule.time", "Time not offered: " + time);
        if (!order.has("delivery")) order.add("delivery", new JsonObject());
        order.getAsJsonObject("delivery").addProperty("deliveryTime", time);
        if (!order.has("deadlines")) order.add("deadlines", new JsonObject());
        order.getAsJsonObject("deadlines").addProperty("ready", time);
        return call.ok(order.deepCopy());
    }

    private static boolean changeable(JsonObject order) {
        if (!order.has("actions")) return false;
        for (JsonElement e : order.getAsJsonArray("actions")) {
            if (e.getAsJsonObject().get("type").getAsString().equals("checkout.reschedule")) return true;
        }
        return false;
    }

    /** The store's future slots (not "now") while the order can change, else none. */
    private static JsonArray offered(BackendState state, JsonObject order) {
        JsonArray offered = new JsonArray();
        if (!changeable(order)) return offered;
        JsonObject cart = new JsonObject();
        cart.add("storeId", order.getAsJsonObject("storeInfo").get("storeId"));
        for (JsonElement e : CartRoutes.intervals(state, cart)) {
            if (!e.getAsJsonObject().get("now").getAsBoolean()) offered.add(e);
        }
        return offered;
    }
}
