// Stand-in for the app's backend: the signed-in user's saved cards (PaymentApi cardlist, remove_card and add_card),
// kept with the user's profile by access token (its "cards" list); a request without a token is answered 401.
// add_card answers the address of the bank's card form (a page here): its form sends the card number, the card is
// saved to the profile that asked and the page redirects to .../success (or .../fail for a malformed number).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import okhttp3.mockwebserver.MockResponse;

final class PaymentRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/Payment/";
    private static final String FORM = "/bank/card_form";
    private static final String SESSION = "_addCardSession";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (call.is("GET", FORM)) {
            return html("<form method=\"get\" action=\"" + FORM + "/submit\"><input type=\"hidden\" name=\"session\" value=\""
                    + call.query("session") + "\"><input name=\"number\"><button type=\"submit\">OK</button></form>");
        }
        if (call.is("GET", FORM + "/submit")) return submitCard(call, state);
        if (call.is("GET", FORM + "/success") || call.is("GET", FORM + "/fail")) return html("<p>" + call.path + "</p>");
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
            case "add_card": {
                String session = Long.toHexString(RANDOM.nextLong());
                profile.addProperty(SESSION, session);
                JsonObject value = new JsonObject();
                value.addProperty("paymentUrl", call.url.newBuilder(FORM).query(null).addQueryParameter("session", session).build().toString());
                return call.ok(value);
            }
            default:
                return null;
        }
    }

    /** The card form's submit: a 13-19 digit number is saved to the profile whose add_card opened the form. */
    private static MockResponse submitCard(Call call, BackendState state) {
        String session = call.query("session");
        String number = call.query("number") == null ? "" : call.query("number").replaceAll("\\s", "");
        JsonObject profile = null;
        for (JsonObject p : state.profiles.values()) {
            if (session != null && p.has(SESSION) && p.get(SESSION).getAsString().equals(session)) profile = p;
        }
        // Only the digit count of the number is checked here; the form asks for no expiry date or
        // security code, which a bank's card form requires before it saves a card.
        if (profile == null || !number.matches("\\d{13,19}")) return redirect(call, FORM + "/fail");
        profile.remove(SESSION);
        if (!profile.has("cards")) profile.add("cards", new JsonArray());
        JsonObject card = new JsonObject();
        card.addProperty("providerId", "bank");
        card.addProperty("providerName", "Bank");
        card.addProperty("methodId", "card-" + Long.toHexString(RANDOM.nextLong()));
        card.addProperty("methodType", "card");
        card.addProperty("methodName", "Card " + number.substring(number.length() - 4));
        profile.getAsJsonArray("cards").add(card);
        return redirect(call, FORM + "/success");
    }

    private static MockResponse redirect(Call call, String path) {
        return new MockResponse().setResponseCode(302).setHeader("Location", call.url.newBuilder(path).query(null).build().toString());
    }

    private static MockResponse html(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }
}
