// Stand-in for the app's backend: cities (StoreApi.postCities) and restaurants (StoreApi.getStores, filtered by
// the channel, a service channel or the app's "mobile", and the showClosed query), from the catalogue's "cities" and "stores".
// A restaurant's openNow is whether the time in its time zone lies within today's opening hours (the same start and
// end: round the clock); its status is Open while its hours hold an opening day, else Closed. Whether a restaurant
// takes loyalty orders for delivery (StoreApi.getAllowLoyaltyDelivery, store/{id}/allow_loyalty_delivery): while it delivers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import okhttp3.mockwebserver.MockResponse;

final class StoreRoutes implements Route {
    private static final String LOYALTY_DELIVERY = "^/api/mobilebff/api/v1/store/([^/]+)/allow_loyalty_delivery$";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (call.method.equals("GET") && call.path.matches(LOYALTY_DELIVERY)) {
            String storeId = call.path.replaceAll(LOYALTY_DELIVERY, "$1");
            JsonObject store = store(state, storeId);
            if (store == null) return call.error(404, "store_not_found", "Unknown store: " + storeId);
            JsonObject value = new JsonObject();
            value.addProperty("allow", has(store.getAsJsonArray("availableChannels"), "Delivery"));
            return call.ok(value);
        }
        if (call.is("POST", "/api/store/v2/store.get_cities")) {
            JsonArray cities = state.catalogue.getAsJsonArray("cities");
            JsonObject value = new JsonObject();
            value.add("cities", cities.deepCopy());
            value.addProperty("total", cities.size());
            return call.ok(value);
        }
        if (call.is("GET", "/api/store/v2/store.get_restaurants")) {
            String channel = call.query("channel");
            boolean showClosed = Boolean.parseBoolean(call.query("showClosed"));
            JsonArray results = new JsonArray();
            for (JsonElement e : state.catalogue.getAsJsonArray("stores")) {
                JsonObject store = withHours(e.getAsJsonObject());
                // "mobile" is the app's own sales channel: every restaurant sells through it.
                if (channel != null && !channel.isEmpty() && !channel.equalsIgnoreCase("mobile")
                        && !has(store.getAsJsonArray("availableChannels"), channel)) continue;
                if (!showClosed && !store.get("openNow").getAsBoolean()) continue;
                JsonObject result = new JsonObject();
                result.addProperty("status", 200);
                result.addProperty("createdAt", Instant.now().toString());
                result.add("storePublic", store);
                results.add(result);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("createdAt", Instant.now().toString());
            answer.add("searchResults", results);
            return Call.json(200, answer);
        }
        return null;
    }

    static boolean has(JsonArray array, String text) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsString().equalsIgnoreCase(text)) return true;
        return false;
    }

    /** The catalogue's restaurant with this id, with its openNow and status as its hours give them now; or null. */
    static JsonObject store(BackendState state, String storeId) {
        for (JsonElement e : state.catalogue.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) return withHours(e.getAsJsonObject());
        }
        return null;
    }

    private static JsonObject withHours(JsonObject source) {
        JsonObject store = source.deepCopy();
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(store.get("timeZone").getAsString()));
        JsonArray days = store.getAsJsonObject("openingHours").getAsJsonArray("regularDaily");
        boolean open = false;
        for (JsonElement d : days) {
            JsonObject day = d.getAsJsonObject();
            if (day.get("weekDay").getAsInt() == now.getDayOfWeek().getValue()) {
                open |= within(day.get("timeFrom").getAsString(), day.get("timeTill").getAsString(), now.toLocalTime());
            }
        }
        store.addProperty("openNow", open);
        store.addProperty("status", days.isEmpty() ? "Closed" : "Open");
        return store;
    }

    /** Whether a local time lies within hours from..till (till before from: past midnight; the same: round the clock). */
    static boolean within(String from, String till, LocalTime time) {
        LocalTime start = LocalTime.parse(from);
        LocalTime end = LocalTime.parse(till);
        if (start.equals(end)) return true;
        boolean afterStart = !time.isBefore(start);
        return end.isAfter(start) ? afterStart && time.isBefore(end) : afterStart || time.isBefore(end);
    }
}
