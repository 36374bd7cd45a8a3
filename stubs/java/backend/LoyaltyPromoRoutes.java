// Stand-in for the app's backend: the signed-in user's loyalty promotions (PromoApi.getOneRublePromotions,
// promo/promotions: the catalogue's one-ruble and partner promotions running now) and the user's own promo codes
// (PromoApi.postPromoCodes, promo/customer_codes: the catalogue's user promo codes not yet expired). A request
// without a token, or with the token of an ended session, is answered 401. The progress promotions
// (PromoApi.postProgressPromoAuthorized / postProgressPromo, promo/progress_promos[_anonymous]): the catalogue's list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import okhttp3.mockwebserver.MockResponse;

final class LoyaltyPromoRoutes implements Route {
    private static final String PROMOTIONS = "/api/mobilebff/api/v1/promo/promotions";
    private static final String PROGRESS = "/api/mobilebff/api/v1/promo/progress_promos";
    private static final String CUSTOMER_CODES = "/api/mobilebff/api/v1/promo/customer_codes";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (call.is("POST", PROGRESS) || call.is("POST", PROGRESS + "_anonymous")) return call.ok(state.catalogue.getAsJsonArray("progressPromotions").deepCopy());
        boolean promotions = call.is("GET", PROMOTIONS);
        if (!promotions && !call.is("POST", CUSTOMER_CODES)) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        if (state.endedTokens.contains(call.token)) return call.error(401, "unauthorized", "The session has ended");
        Instant now = Instant.now();
        return promotions ? running(call, state, now) : customerCodes(call, state, now);
    }

    private static MockResponse running(Call call, BackendState state, Instant now) {
        JsonArray running = new JsonArray();
        for (JsonElement e : state.catalogue.getAsJsonArray("loyaltyPromotions")) {
            JsonObject promo = e.getAsJsonObject();
            Instant start = Instant.parse(promo.get("startDateTimeUtc").getAsString());
            Instant end = Instant.parse(promo.get("endDateTimeUtc").getAsString());
            if (!now.isBefore(start) && now.isBefore(end)) running.add(promo.deepCopy());
        }
        return call.ok(running);
    }

    private static MockResponse customerCodes(Call call, BackendState state, Instant now) {
        JsonArray codes = new JsonArray();
        for (JsonElement e : state.catalogue.getAsJsonArray("userPromocodes")) {
            JsonObject feed = e.getAsJsonObject();
            if (!now.isBefore(Instant.parse(feed.get("expirationDate").getAsString()))) continue;
            JsonObject code = new JsonObject();
            code.add("id", feed.get("discountId"));
            code.add("code", feed.get("promocode"));
            code.addProperty("customerId", call.token);
            code.add("conditionId", feed.get("discountId"));
            code.add("clientTitle", feed.get("description").deepCopy());
            code.add("description", feed.get("feedDescription").deepCopy());
            code.add("dateEndsAt", feed.get("expirationDate"));
            codes.add(code);
        }
        JsonObject answer = new JsonObject();
        answer.add("promoCodes", codes);
        return Call.json(200, answer);
    }
}
