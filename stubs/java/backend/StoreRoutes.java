// Stand-in for the app's backend: cities (StoreApi.postCities) and restaurants (StoreApi.getStores, filtered by
// the channel, a service channel or the app's "mobile", and the showClosed query), from the catalogue's "cities" and "stores".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import okhttp3.mockwebserver.MockResponse;

final class StoreRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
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
                JsonObject store = e.getAsJsonObject();
                // "mobile" is the app's own sales channel: every restaurant sells through it.
                if (channel != null && !channel.isEmpty() && !channel.equalsIgnoreCase("mobile")
                        && !has(store.getAsJsonArray("availableChannels"), channel)) continue;
                if (!showClosed && !store.get("openNow").getAsBoolean()) continue;
                JsonObject result = new JsonObject();
                result.addProperty("status", 200);
                result.addProperty("createdAt", Instant.now().toString());
                result.add("storePublic", store.deepCopy());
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

    static JsonObject store(BackendState state, String storeId) {
        for (JsonElement e : state.catalogue.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) return e.getAsJsonObject();
        }
        return null;
    }
}
