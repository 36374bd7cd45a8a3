// Stand-in for the app's backend: the orders part. The kitchen moves each placed order along its line (Created or
// paid, i.e. cookingPending; cooking, ready, collected) one step every KITCHEN_STEP_SECONDS after its createdAt, seen whenever orders are
// read; an order not yet ready offers the cancel action. checkout/cancel cancels such an order and refuses any other
// in the envelope's errors, as the app reads them (CheckoutApi), user/order_history
// pages the orders newest first and user/bonus_history pages the profile's "bonusActions" (UserApi),
// feedback/add_feedback keeps a rating (with its reasons and comment) or a "rate later" on its order (FeedbackApi), Webim/identification answers
// the support chat's visitor fields from the profile, or refuses a profile without a phone number (WebimApi). checkout/get itself is
// answered by CheckoutRoutes, after this route has moved the orders on. A collected order carries the loyalty points it
// earned (what CheckoutRoutes placed it to earn).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

final class OrderRoutes implements Route {
    static final long KITCHEN_STEP_SECONDS = 10;
    private static final String BASE = "/api/mobilebff/api/v1/";
    private static final List<String> LINE = List.of("Created", "cooking", "ready", "collected");

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        String path = call.path.substring(BASE.length());
        if (!List.of("checkout/get", "checkout/cancel", "user/order_history", "user/bonus_history", "feedback/add_feedback", "Webim/identification").contains(path)) {
            return null;
        }
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        for (JsonObject order : state.orders.values()) cook(order);
        switch (path) {
            case "checkout/cancel":
                return cancel(call, state);
            case "user/order_history":
                return history(call, state);
            case "user/bonus_history":
                return bonusHistory(call, state);
            case "feedback/add_feedback":
                return feedback(call, state);
            case "Webim/identification":
                return chatVisitor(call, state);
            default:
                return null; // checkout/get: CheckoutRoutes answers the order as it now stands
        }
    }

    /** Moves the order to the step its age reaches (a paid one, cookingPending, stands where a created one does); cancelled or unpaid orders stay as they are. */
    private static void cook(JsonObject order) {
        String status = order.get("status").getAsString();
        int at = LINE.indexOf(status.equals("cookingPending") ? LINE.get(0) : status);
        if (at < 0) return;
        long age = Instant.now().getEpochSecond() - Instant.parse(order.get("createdAt").getAsString()).getEpochSecond();
        int step = (int) Math.max(at, Math.min(LINE.size() - 1, age / KITCHEN_STEP_SECONDS));
        if (step > at) {
            order.addProperty("status", LINE.get(step));
            order.addProperty("simpleStatusV2", LINE.get(step));
            if (LINE.get(step).equals("collected") && order.has("_earnsBonusPoints")) {
                JsonObject loyalty = new JsonObject();
                loyalty.add("earnedBonusPoints", order.get("_earnsBonusPoints"));
                order.add("loyalty", loyalty);
            }
        }
        JsonArray actions = new JsonArray();
        if (step < LINE.indexOf("ready")) {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("type", "checkout.cancel");
            actions.add(cancel);
        }
        order.add("actions", actions);
    }

    private static MockResponse cancel(Call call, BackendState state) {
        JsonElement id = call.body.get("checkoutId");
        JsonObject order = id == null ? null : state.orders.get(id.getAsLong());
        if (order == null) return call.error(404, "checkout_not_found", "Unknown checkout: " + call.bodyString("checkoutId"));
        if (!order.has("actions") || order.getAsJsonArray("actions").isEmpty()) {
            return call.error(200, "checkout.cancel.not_allowed", "Order " + order.get("orderId").getAsString() + " is " + order.get("status").getAsString());
        }
        order.addProperty("status", "canceled");
        order.addProperty("simpleStatusV2", "canceled");
        order.addProperty("cancelResponsible", "customer");
        order.add("actions", new JsonArray());
        return call.ok(order.deepCopy());
    }

    private static MockResponse history(Call call, BackendState state) {
        int take = call.body.has("take") ? call.body.get("take").getAsInt() : 15;
        int skip = call.body.has("skip") ? call.body.get("skip").getAsInt() : 0;
        List<Long> ids = new ArrayList<>(state.orders.keySet());
        ids.sort((a, b) -> Long.compare(b, a));
        JsonArray orders = new JsonArray();
        for (int i = skip; i < Math.min(ids.size(), skip + take); i++) orders.add(state.orders.get(ids.get(i)).deepCopy());
        JsonObject value = new JsonObject();
        value.add("orders", orders);
        return call.ok(value);
    }

    private static MockResponse bonusHistory(Call call, BackendState state) {
        JsonObject profile = state.profile(call.token);
        JsonArray all = profile.has("bonusActions") ? profile.getAsJsonArray("bonusActions") : new JsonArray();
        int page = call.body.has("page") ? call.body.get("page").getAsInt() : 0;
        int size = call.body.has("size") ? call.body.get("size").getAsInt() : 30;
        JsonArray actions = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) actions.add(all.get(i).deepCopy());
        JsonObject value = new JsonObject();
        value.addProperty("total", all.size());
        value.add("actions", actions);
        return call.ok(value);
    }

    /** The support chat's visitor fields for the signed-in user (the JSON text the chat session is built from). */
    private static MockResponse chatVisitor(Call call, BackendState state) {
        JsonObject profile = state.profile(call.token);
        // the chat's visitor is found by phone: a profile without one has no chat profile
        if (!profile.has("phoneNumber") || profile.get("phoneNumber").getAsString().isBlank()) {
            return call.error(404, "adapterwebim.profile_not_found", "No chat profile without a phone number");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("id", "user-" + Integer.toHexString(call.token.hashCode()));
        fields.add("display_name", profile.get("firstName"));
        fields.add("phone", profile.get("phoneNumber"));
        JsonObject visitor = new JsonObject();
        visitor.add("fields", fields);
        visitor.addProperty("hash", Integer.toHexString(Call.GSON.toJson(fields).hashCode()));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Call.GSON.toJson(visitor));
    }

    private static MockResponse feedback(Call call, BackendState state) {
        String orderId = call.bodyString("orderId");
        JsonObject status = new JsonObject();
        JsonArray errors = new JsonArray();
        JsonObject order = null;
        for (JsonObject o : state.orders.values()) if (o.get("orderId").getAsString().equals(orderId)) order = o;
        if (order == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "order_not_found");
            error.addProperty("description", "Unknown order: " + orderId);
            errors.add(error);
        } else {
            JsonObject feedback = new JsonObject();
            boolean later = call.body.has("rateLater") && call.body.get("rateLater").getAsBoolean();
            feedback.addProperty("rateLater", later);
            if (!later) {
                feedback.add("rate", call.body.get("rating"));
                feedback.add("drivers", call.body.get("drivers")); // the chosen reasons' keys, comma-separated
                String encoded = call.bodyString("messageEncoded");
                if (encoded != null) feedback.addProperty("comment", new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8));
            }
            feedback.addProperty("createdAt", Instant.now().toString());
            order.add("feedback", feedback);
        }
        status.addProperty("status", errors.isEmpty() ? 0 : 1);
        status.add("errors", errors);
        return Call.json(200, status);
    }
}
