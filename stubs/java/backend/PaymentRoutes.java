// Stand-in for the app's backend: the signed-in user's saved cards (PaymentApi cardlist and remove_card), kept
// with the user's profile by access token (its "cards" list); a request without a token is answered 401.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class PaymentRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/Payment/";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        JsonObject profile = state.profile(call.token);
        if (!profile.has("cards")) profile.add("cards", new JsonArray());
        JsonArray cards = profile.getAsJsonArray("cards");
        switch (call.path.substring(BASE.length())) {
            case "cardlist": {
                JsonObject value = new JsonObject();
                value.add("paymentOptions", cards);
                return call.ok(value);
            }
            case "remove_card": {
                String providerId = call.bodyString("providerId");
                String methodId = call.bodyString("methodId");
                for (JsonElement e : cards) {
                    JsonObject card = e.getAsJsonObject();
                    if (card.get("providerId").getAsString().equals(providerId)
                            && card.get("methodId").getAsString().equals(methodId)) {
                        cards.remove(e);
                        JsonObject value = new JsonObject();
                        value.addProperty("customerId", "user-" + Integer.toHexString(call.token.hashCode()));
                        value.addProperty("providerId", providerId);
                        value.addProperty("methodId", methodId);
                        value.addProperty("success", true);
                        return call.ok(value);
                    }
                }
                return call.error(400, "payment.card_not_found", "No saved card " + methodId);
            }
            default:
                return null;
        }
    }
}
