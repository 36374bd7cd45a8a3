// Stand-in for the app's backend: the state kept in memory (catalogue, profiles by token, subscriptions, carts, orders);
// routes read and change it under the server's lock.
package backend;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BackendState {
    public final JsonObject catalogue;
    /** Profiles by access token; a token not seen before gets a copy of the catalogue's profile. */
    public final Map<String, JsonObject> profiles = new HashMap<>();
    /** Access tokens of sessions that were signed out or refreshed away: the profile endpoints answer them 401. */
    public final Set<String> endedTokens = new HashSet<>();
    /** Subscriptions (channel name to on/off) by access token. */
    public final Map<String, Map<String, Boolean>> subscriptions = new HashMap<>();
    /** Carts by cart id: {storeId, deliveryType, items: [{productId, quantity}], payment: {providerId, methodId, methodType}}. */
    public final Map<Long, JsonObject> carts = new HashMap<>();
    /** Placed orders by checkout id, in the shape checkout/get answers. */
    public final Map<Long, JsonObject> orders = new HashMap<>();
    /** The access token of each order's customer, by checkout id (whose points a paid order takes). */
    public final Map<Long, String> orderTokens = new HashMap<>();
    /** The push server's messages of each registered device, by device address: [{messageId, alert, ...marks}]. */
    public final Map<String, com.google.gson.JsonArray> pushDevices = new HashMap<>();
    /** Whether the bank's card payment page pays a new card's order; it refuses unless a test sets this. */
    public boolean cardPaymentPays;
    /** Analytics events the proxy received, in order: {operation, body} (the body's text as it came). */
    public final com.google.gson.JsonArray analyticsEvents = new com.google.gson.JsonArray();

    public BackendState(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    public JsonObject profile(String token) {
        return profiles.computeIfAbsent(token, t -> catalogue.getAsJsonObject("profile").deepCopy());
    }
}
