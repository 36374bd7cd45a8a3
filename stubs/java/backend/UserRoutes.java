// Stand-in for the app's backend: the signed-in user's profile, subscriptions and push token (ProfileApi), kept per access
// token in memory; a profile update to an e-mail that another profile holds is refused (profile.duplicate_email); a
// request without a token, or with the token of an ended session, is answered 401.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class UserRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v2/profile/";
    private static final String[] PROFILE_FIELDS = {"birthday", "city", "email", "firstName", "gender", "lastName"};

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        if (state.endedTokens.contains(call.token)) return call.error(401, "unauthorized", "The session has ended");
        JsonObject profile = state.profile(call.token);
        switch (call.path.substring(BASE.length())) {
            case "profile":
                return call.ok(profileValue(call.token, profile));
            case "update": {
                JsonObject update = call.body.getAsJsonObject("profile");
                if (update == null) return call.error(400, "bad_request", "No profile in the request");
                // An e-mail another profile holds is refused in the answer's errors, and nothing is changed.
                JsonElement email = update.get("email");
                for (Map.Entry<String, JsonObject> other : state.profiles.entrySet()) {
                    if (email != null && !email.isJsonNull() && !email.getAsString().isEmpty()
                            && !other.getKey().equals(call.token) && email.equals(other.getValue().get("email"))) {
                        JsonObject refused = new JsonObject();
                        JsonArray errors = new JsonArray();
                        JsonObject error = new JsonObject();
                        error.addProperty("code", "profile.duplicate_email");
                        error.addProperty("description", "The e-mail belongs to another profile");
                        errors.add(error);
                        refused.add("errors", errors);
                        return Call.json(200, refused);
                    }
                }
                for (String field : PROFILE_FIELDS) {
                    JsonElement v = update.get(field);
                    if (v != null && !v.isJsonNull()) profile.add(field, v);
                }
                JsonObject properties = call.body.getAsJsonObject("properties");
                if (properties != null && properties.has("sendReceiptToEmail")) {
                    profile.add("sendReceiptToEmail", properties.get("sendReceiptToEmail"));
                }
                return call.ok(profileValue(call.token, profile));
            }
            case "subscriptions": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Boolean> e : subscriptions(state, call.token).entrySet()) {
                    JsonObject s = new JsonObject();
                    s.addProperty("pointOfContact", e.getKey());
                    s.addProperty("isSubscribed", e.getValue());
                    list.add(s);
                }
                JsonObject value = new JsonObject();
                value.addProperty("found", true);
                value.add("subscriptions", list);
                return call.ok(value);
            }
            case "update_subscriptions": {
                JsonArray list = call.body.getAsJsonArray("subscriptions");
                if (list != null) {
                    for (JsonElement e : list) {
                        JsonObject s = e.getAsJsonObject();
                        subscriptions(state, call.token).put(s.get("pointOfContact").getAsString(), s.get("isSubscribed").getAsBoolean());
                    }
                }
                JsonObject status = new JsonObject();
                status.addProperty("status", 0);
                status.add("errors", new JsonArray());
                return Call.json(200, status);
            }
            case "add_token": {
                profile.addProperty("pushToken", call.bodyString("pushToken"));
                JsonObject status = new JsonObject();
                status.addProperty("status", 0);
                status.add("errors", new JsonArray());
                return Call.json(200, status);
            }
            default:
                return null;
        }
    }

    private static Map<String, Boolean> subscriptions(BackendState state, String token) {
        return state.subscriptions.computeIfAbsent(token, t -> {
            Map<String, Boolean> m = new LinkedHashMap<>();
            m.put("email", false);
            m.put("sms", false);
            m.put("mobilePush", true);
            return m;
        });
    }

    private static JsonObject profileValue(String token, JsonObject stored) {
        JsonObject profile = new JsonObject();
        for (String field : PROFILE_FIELDS) if (stored.has(field)) profile.add(field, stored.get(field));
        profile.add("phoneNumber", stored.get("phoneNumber"));
        JsonObject properties = new JsonObject();
        properties.addProperty("loyaltyEnable", true);
        properties.add("galvenorRegistration", stored.get("galvenorRegistration"));
        properties.addProperty("sendReceiptToEmail", stored.has("sendReceiptToEmail") && stored.get("sendReceiptToEmail").getAsBoolean());
        JsonObject balance = new JsonObject();
        balance.add("available", stored.get("balance"));
        balance.add("total", stored.get("balance"));
        balance.add("currentSegmentCode", stored.get("segmentCode"));
        balance.add("segmentBalance", stored.get("segmentBalance"));
        balance.add("allSegments", stored.get("allSegments"));
        // The amount left to the level after the member's: its minimum less the segment balance (none at the top level).
        JsonArray segments = stored.has("allSegments") ? stored.getAsJsonArray("allSegments") : new JsonArray();
        for (int i = 0; i + 1 < segments.size(); i++) {
            if (segments.get(i).getAsJsonObject().get("code").equals(stored.get("segmentCode"))) {
                balance.addProperty("amountToNextSegment",
                    segments.get(i + 1).getAsJsonObject().get("min").getAsInt() - stored.get("segmentBalance").getAsInt());
            }
        }
        JsonObject value = new JsonObject();
        value.add("profile", profile);
        value.add("properties", properties);
        value.addProperty("kfcId", "user-" + Integer.toHexString(token.hashCode()));
        value.add("loyaltyBalance", balance);
        value.add("loyaltyStatus", stored.get("loyaltyStatus"));
        return value;
    }
}
