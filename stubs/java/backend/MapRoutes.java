// Stand-in for the app's backend: the delivery address check (GeoApi.geocodeAddress). The typed address is looked up in
// the catalogue's "addresses"; it is delivered to when its point lies inside one of the "deliveryZones" (a circle
// around a restaurant that takes delivery orders), and refused otherwise.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

final class MapRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/Geo/logistics_address")) return null;
        String query = call.bodyString("address");
        JsonObject address = find(state, query == null ? "" : query);
        JsonObject answer = new JsonObject();
        JsonObject status = new JsonObject();
        answer.add("status", status);
        status.addProperty("available", false);
        status.addProperty("open", false);
        status.addProperty("blocked", false);
        status.addProperty("redirect", false);
        if (address == null) {
            answer.addProperty("address", query);
            return Call.json(200, answer);
        }
        double lat = address.get("latitude").getAsDouble();
        double lon = address.get("longitude").getAsDouble();
        answer.addProperty("address", address.get("city").getAsString() + ", " + address.get("street").getAsString()
                + ", " + address.get("house").getAsString());
        JsonObject components = new JsonObject();
        components.addProperty("city", address.get("city").getAsString());
        components.addProperty("street", address.get("street").getAsString());
        components.addProperty("houseNumber", address.get("house").getAsString());
        answer.add("components", components);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", lat);
        coordinates.addProperty("longitude", lon);
        answer.add("coordinates", coordinates);
        JsonObject zone = zone(state, lat, lon);
        if (zone != null) {
            JsonObject store = StoreRoutes.store(state, zone.get("storeId").getAsString());
            status.addProperty("available", true);
            status.addProperty("open", store.get("openNow").getAsBoolean());
            JsonObject conditions = new JsonObject();
            conditions.addProperty("deliveryCost", zone.get("deliveryCost").getAsInt());
            answer.add("conditions", conditions);
            JsonObject zoneStore = new JsonObject();
            zoneStore.addProperty("storeId", store.get("storeId").getAsString());
            zoneStore.addProperty("kfcCityId", store.get("kfcCityId").getAsString());
            answer.add("store", zoneStore);
        }
        return Call.json(200, answer);
    }

    /** The first delivery zone (around a restaurant that takes delivery orders) that holds the point, or null. */
    static JsonObject zone(BackendState state, double lat, double lon) {
        for (JsonElement e : state.catalogue.getAsJsonArray("deliveryZones")) {
            JsonObject zone = e.getAsJsonObject();
            JsonObject store = StoreRoutes.store(state, zone.get("storeId").getAsString());
            if (store == null || !StoreRoutes.has(store.getAsJsonArray("availableChannels"), "Delivery")) continue;
            JsonArray point = store.getAsJsonObject("contacts").getAsJsonObject("coordinates")
                    .getAsJsonObject("geometry").getAsJsonArray("coordinates"); // [longitude, latitude]
            if (meters(lat, lon, point.get(1).getAsDouble(), point.get(0).getAsDouble()) <= zone.get("radiusMeters").getAsDouble()) return zone;
        }
        return null;
    }

    /** The first catalogue address whose street and house words are all in the query (the city may be left out), or null. */
    static JsonObject find(BackendState state, String query) {
        Set<String> words = words(query);
        for (JsonElement e : state.catalogue.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            Set<String> own = words(a.get("street").getAsString() + " " + a.get("house").getAsString());
            if (words.containsAll(own)) return a;
        }
        return null;
    }

    static Set<String> words(String text) {
        Set<String> set = new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[\\s,]+")));
        set.remove("");
        return set;
    }

    /** The great-circle distance in meters. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
