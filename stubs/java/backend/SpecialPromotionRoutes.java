// Stand-in for the app's backend: the special promotion and its ladder (SpecialPromotionApi.postSpecialPromotion,
// rosticsBirthday/promo_anonymous, and postSpecialPromotionAuthorized, rosticsBirthday/promo for a signed-in user):
// the catalogue's special promotion, enabled while the request's time lies between its start and end dates. A body
// without the device's id is answered 400; the signed-in endpoint answers a request without a token, or with the
// token of an ended session, 401.
package backend;

import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import okhttp3.mockwebserver.MockResponse;

final class SpecialPromotionRoutes implements Route {
    private static final String PROMO = "/api/mobilebff/api/v1/rosticsBirthday/promo";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        boolean anonymous = call.is("POST", PROMO + "_anonymous");
        if (!anonymous && !call.is("POST", PROMO)) return null;
        if (!anonymous && call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        if (!anonymous && state.endedTokens.contains(call.token)) return call.error(401, "unauthorized", "The session has ended");
        if (call.bodyString("device.deviceId") == null) return call.error(400, "bad_request", "No device in the request");
        JsonObject promotion = state.catalogue.getAsJsonObject("specialPromotion").deepCopy();
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        promotion.addProperty("enabled", !now.isBefore(LocalDateTime.parse(promotion.get("localStartDate").getAsString()))
                && now.isBefore(LocalDateTime.parse(promotion.get("localEndDate").getAsString())));
        return call.ok(promotion);
    }
}
