// Stand-in for the app's backend: the cart screen's changes to a cart that AddToCartRoutes created. A line's quantity
// is set (CartApi.updateItem, cart/update_item) or the line removed (CartApi.deleteItem, cart/delete_item); a promo
// code is applied (CartApi.applyPromocode, cart/apply_promocode) when it is one of the catalogue's promotions, or one
// of the signed-in user's own codes not yet expired, and the cart holds one of its products, else refused with the
// backend's error code; an applied discount is removed
// (CartApi.deleteDiscount, cart/delete_discount). Each answer is the cart after the change.
// Delivery time: the store's slots (DeliveryV2Api.getTimeIntervals, cart/delivery.get_intervals) are every 15 minutes
// from half an hour ahead within its opening hours, led by "now" while it is open; a time is kept
// (DeliveryV2Api.setTime, cart/delivery.set_time) when it is "now" at an open store or a future slot of its hours.
// Payment: the options (CartApi.getPaymentOptions, cart/get_payment_options) are the signed-in user's saved cards
// and a new card; the chosen one is kept on the cart (CartApi.setPayment, cart/set_payment).
// Pickup: the cart is set to pick up at a store that takes pickup orders, eaten in or taken away
// (DeliveryV2Api.setPickup, cart/delivery.set_pickup).
// Customer: the signed-in user's kfcId, email and phone are kept as the cart's customer (CartApi.setCustomer,
// cart/set_customer), and the customer's language (CartApi.setLanguage, cart/set_language); answered in CartValue.customer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import okhttp3.mockwebserver.MockResponse;

final class CartRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/cart/";
    /** The time the app sends for "now". */
    static final String NOW = "2021-01-01T00:00:00Z";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        String action = call.path.substring(BASE.length());
        if (!action.equals("update_item") && !action.equals("delete_item") && !action.equals("apply_promocode")
                && !action.equals("delete_discount") && !action.equals("delivery.get_intervals")
                && !action.equals("delivery.set_time") && !action.equals("get_payment_options") && !action.equals("set_payment")
                && !action.equals("delivery.set_pickup") && !action.equals("set_customer") && !action.equals("set_language")) {
            return null;
        }
        String id = call.bodyString("cartId");
        JsonObject cart = id == null ? null : state.carts.get(Long.parseLong(id));
        if (cart == null) return call.error(404, "cart.record_not_found", "Unknown cart: " + id);
        switch (action) {
            case "delivery.get_intervals": {
                JsonObject answer = new JsonObject();
                answer.add("intervals", intervals(state, cart));
                return Call.json(200, answer);
            }
            case "delivery.set_time": {
                String time = call.bodyString("deliveryTime");
                boolean known = false;
                for (JsonElement e : intervals(state, cart)) {
                    known |= e.getAsJsonObject().get("deliveryTimeUtc").getAsString().equals(time);
                }
                if (!known && !(time != null && !time.equals(NOW) && slot(state, cart, time))) return refused(state, id);
                cart.addProperty("deliveryTime", time);
                return Call.json(200, AddToCartRoutes.value(state, Long.parseLong(id)));
            }
            case "delivery.set_pickup": {
                String storeId = call.bodyString("storeId");
                JsonObject store = storeId == null ? null : StoreRoutes.store(state, storeId);
                if (store == null || !StoreRoutes.has(store.getAsJsonArray("availableChannels"), "ClickCollect")) return refused(state, id);
                cart.addProperty("storeId", storeId);
                cart.addProperty("deliveryType", "ClickCollect");
                cart.addProperty("takeawayType", call.bodyString("type"));
                cart.addProperty("isDriveThru", "true".equals(call.bodyString("isDriveThru")));
                return Call.json(200, AddToCartRoutes.value(state, Long.parseLong(id)));
            }
            case "get_payment_options": {
                if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "200");
                answer.add("value", paymentOptions(state, call.token));
                if (cart.has("payment")) answer.add("selectedMethodId", cart.getAsJsonObject("payment").get("methodId"));
                return Call.json(200, answer);
            }
            case "set_payment": {
                if (call.token.isEmpty()) return call.error(401, "cart.validation.customer", "No access token");
                JsonObject chosen = null;
                for (JsonElement e : paymentOptions(state, call.token)) {
                    JsonObject option = e.getAsJsonObject();
                    if (option.get("providerId").getAsString().equals(call.bodyString("paymentProviderId"))
                            && option.get("methodId").getAsString().equals(call.bodyString("paymentMethodId"))) chosen = option;
                }
                if (chosen == null) return call.error(400, "cart.validation.payment_not_found", "No payment method " + call.bodyString("paymentMethodId"));
                JsonObject payment = chosen.deepCopy();
                payment.remove("fields");
                if (call.body.has("methodOptions")) {
                    JsonObject options = new JsonObject();
                    options.addProperty("checkAddToAccount", call.bodyString("methodOptions.checkAddToAccount"));
                    payment.add("methodOptions", options);
                }
                cart.add("payment", payment);
                break;
            }
            case "set_customer":
            case "set_language": {
                if (call.token.isEmpty()) return call.error(401, "cart.validation.customer", "No access token");
                JsonObject customer = cart.has("customer") ? cart.getAsJsonObject("customer") : new JsonObject();
                if (action.equals("set_language")) {
                    customer.addProperty("language", call.bodyString("language"));
                } else {
                    JsonObject sent = call.body.has("customer") ? call.body.getAsJsonObject("customer") : new JsonObject();
                    for (String field : new String[] {"kfcId", "originId", "email", "phone"}) {
                        JsonElement value = sent.get(field);
                        if (value != null) customer.add(field, value); else customer.remove(field);
                    }
                }
                cart.add("customer", customer);
                break;
            }
            case "update_item": {
                JsonObject item = call.body.getAsJsonObject("item");
                JsonObject line = item == null || !item.has("itemId") ? null : line(cart, item.get("itemId").getAsLong());
                if (line == null) return call.error(400, "cart.item.not_found", "No such item in cart " + id);
                int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
                if (quantity <= 0) return call.error(400, "cart.validation.item_quantity", "Quantity " + quantity);
                line.addProperty("quantity", quantity);
                break;
            }
            case "delete_item": {
                String itemId = call.bodyString("itemId");
                JsonObject line = itemId == null ? null : line(cart, Long.parseLong(itemId));
                if (line == null) return call.error(400, "cart.item.not_found", "No such item in cart " + id);
                cart.getAsJsonArray("items").remove(line);
                break;
            }
            case "apply_promocode": {
                String code = call.bodyString("promocode");
                JsonObject promotion = null;
                for (JsonElement p : state.catalogue.getAsJsonArray("promotions")) {
                    JsonObject candidate = p.getAsJsonObject();
                    if (code != null && candidate.has("promoCode") && candidate.get("promoCode").getAsString().equalsIgnoreCase(code)) {
                        promotion = candidate;
                    }
                }
                if (promotion == null) promotion = userCode(state, call.token, code);
                if (promotion == null) return call.error(400, "cart.discount.not_found", "Unknown promo code: " + code);
                boolean holds = false;
                for (JsonElement e : cart.getAsJsonArray("items")) {
                    holds |= promotion.getAsJsonArray("productIds").contains(e.getAsJsonObject().get("productId"));
                }
                if (!holds) return call.error(400, "cart.discount.menu", "The cart holds none of the products of " + code);
                JsonObject discount = new JsonObject();
                discount.addProperty("cartDiscountId", cart.has("discount") ? cart.getAsJsonObject("discount").get("cartDiscountId").getAsInt() + 1 : 1);
                discount.add("discountId", promotion.get("id"));
                discount.add("promocode", promotion.get("promoCode"));
                discount.add("amount", promotion.get("discountAmount"));
                discount.add("description", promotion.get("description"));
                cart.add("discount", discount);
                break;
            }
            default: { // delete_discount
                JsonObject discount = cart.getAsJsonObject("discount");
                if (discount == null || !discount.get("cartDiscountId").getAsString().equals(call.bodyString("discountId"))) {
                    return call.error(400, "cart.discount.not_found", "No such discount in cart " + id);
                }
                cart.remove("discount");
            }
        }
        return call.ok(AddToCartRoutes.value(state, Long.parseLong(id)));
    }

    /** A signed-in user's own promo code not yet expired (promo/customer_codes gives them), as a promotion; else null. */
    private static JsonObject userCode(BackendState state, String token, String code) {
        if (code == null || token.isEmpty() || state.endedTokens.contains(token)) return null;
        for (JsonElement e : state.catalogue.getAsJsonArray("userPromocodes")) {
            JsonObject feed = e.getAsJsonObject();
            if (!feed.get("promocode").getAsString().equalsIgnoreCase(code)
                    || !java.time.Instant.now().isBefore(java.time.Instant.parse(feed.get("expirationDate").getAsString()))) continue;
            JsonObject promotion = new JsonObject();
            promotion.add("id", feed.get("discountId"));
            promotion.add("promoCode", feed.get("promocode"));
            promotion.add("description", feed.get("description"));
            promotion.add("productIds", feed.get("productIds"));
            promotion.add("discountAmount", feed.get("discountAmount"));
            return promotion;
        }
        return null;
    }

    /** The unchanged cart with the delivery refused (errors[0].code cart.validation.delivery). */
    static MockResponse refused(BackendState state, String id) {
        JsonObject value = AddToCartRoutes.value(state, Long.parseLong(id));
        JsonArray errors = new JsonArray();
        JsonObject error = new JsonObject();
        error.addProperty("code", "cart.validation.delivery");
        errors.add(error);
        value.add("errors", errors);
        return Call.json(200, value);
    }

    /** The store's pickup or delivery slots for the cart, from its opening hours in its time zone. */
    static JsonArray intervals(BackendState state, JsonObject cart) {
        JsonObject store = StoreRoutes.store(state, cart.get("storeId").getAsString());
        JsonArray intervals = new JsonArray();
        if (store == null || !store.get("openNow").getAsBoolean()) return intervals;
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(store.get("timeZone").getAsString()));
        if (open(store, now.toLocalTime())) {
            JsonObject soon = new JsonObject();
            soon.addProperty("deliveryTimeUtc", NOW);
            soon.addProperty("deliveryTimeLocal", NOW);
            soon.addProperty("timeLocal", "");
            soon.addProperty("now", true);
            intervals.add(soon);
        }
        ZonedDateTime slot = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 15 * 15 + 30);
        for (int i = 0; i < 7 * 96 && intervals.size() < 9; i++, slot = slot.plusMinutes(15)) {
            if (!open(store, slot.toLocalTime())) continue;
            JsonObject interval = new JsonObject();
            interval.addProperty("deliveryTimeUtc", slot.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")));
            interval.addProperty("deliveryTimeLocal", slot.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            interval.addProperty("timeLocal", slot.format(DateTimeFormatter.ofPattern("HH:mm")));
            interval.addProperty("now", false);
            intervals.add(interval);
        }
        return intervals;
    }

    /** A UTC time on a quarter hour, still ahead and within the store's hours. */
    private static boolean slot(BackendState state, JsonObject cart, String utc) {
        JsonObject store = StoreRoutes.store(state, cart.get("storeId").getAsString());
        ZonedDateTime time;
        try {
            time = ZonedDateTime.parse(utc).withZoneSameInstant(ZoneId.of(store.get("timeZone").getAsString()));
        } catch (RuntimeException e) {
            return false;
        }
        return time.getMinute() % 15 == 0 && time.isAfter(ZonedDateTime.now()) && open(store, time.toLocalTime());
    }

    private static boolean open(JsonObject store, LocalTime time) {
        JsonObject hours = store.getAsJsonObject("openingHours").getAsJsonObject("regular");
        return StoreRoutes.within(hours.get("startTimeLocal").getAsString(), hours.get("endTimeLocal").getAsString(), time);
    }

    /** The payment methods of the user with this token: the saved cards, then a new card. */
    static JsonArray paymentOptions(BackendState state, String token) {
        JsonObject profile = state.profile(token);
        JsonArray options = profile.has("cards") ? profile.getAsJsonArray("cards").deepCopy() : new JsonArray();
        JsonObject newCard = new JsonObject();
        newCard.addProperty("providerId", "bank");
        newCard.addProperty("providerName", "Bank");
        newCard.addProperty("methodId", "new_card");
        newCard.addProperty("methodType", "new_card");
        newCard.addProperty("methodName", "New card");
        JsonObject field = new JsonObject();
        field.addProperty("type", "checkbox");
        field.addProperty("id", "CheckAddToAccount");
        field.addProperty("name", "Save the card");
        JsonArray fields = new JsonArray();
        fields.add(field);
        newCard.add("fields", fields);
        options.add(newCard);
        return options;
    }

    /** The cart's service, pickup type or delivery address, time and payment in its answer (CartValue.delivery, CartValue.payments). */
    static void deliveryAndPayment(JsonObject cart, JsonObject value) {
        JsonObject delivery = value.getAsJsonObject("delivery");
        if (cart.has("deliveryType")) delivery.add("serviceType", cart.get("deliveryType"));
        if (cart.has("takeawayType")) delivery.add("type", cart.get("takeawayType"));
        if (cart.has("isDriveThru")) delivery.add("isDriveThru", cart.get("isDriveThru"));
        if (cart.has("logistics") && cart.get("deliveryType").getAsString().equals("Delivery")) { // DeliveryRoutes
            delivery.add("logistics", cart.get("logistics"));
            delivery.add("customerComment", cart.get("customerComment"));
            // The zone's delivery cost that DeliveryRoutes kept with the address, charged on top of the lines.
            int cost = cart.getAsJsonObject("logistics").getAsJsonObject("conditions").get("deliveryCost").getAsInt();
            delivery.addProperty("deliveryCost", cost);
            value.addProperty("totalAmount", value.get("totalAmount").getAsInt() + cost);
        }
        if (cart.has("deliveryTime")) {
            delivery.add("deliveryTime", cart.get("deliveryTime"));
            delivery.addProperty("now", cart.get("deliveryTime").getAsString().equals(NOW));
        }
        if (cart.has("payment")) {
            JsonObject payment = new JsonObject();
            payment.add("paymentOption", cart.getAsJsonObject("payment").deepCopy());
            JsonArray payments = new JsonArray();
            payments.add(payment);
            value.add("payments", payments);
        }
    }

    private static JsonObject line(JsonObject cart, long itemId) {
        for (Iterator<JsonElement> it = cart.getAsJsonArray("items").iterator(); it.hasNext(); ) {
            JsonObject line = it.next().getAsJsonObject();
            if (line.get("itemId").getAsLong() == itemId) return line;
        }
        return null;
    }

    /** The cart's applied discount in its answer (CartValue.discounts) and taken off its total. */
    static void discount(JsonObject cart, JsonObject value) {
        JsonObject applied = cart.getAsJsonObject("discount");
        if (applied == null) return;
        int amount = Math.min(applied.get("amount").getAsInt(), value.get("totalAmount").getAsInt());
        JsonObject about = new JsonObject();
        about.add("discountId", applied.get("discountId"));
        about.add("description", applied.get("description"));
        JsonObject discount = new JsonObject();
        discount.add("cartDiscountId", applied.get("cartDiscountId"));
        discount.add("promocode", applied.get("promocode"));
        discount.addProperty("amount", amount);
        discount.add("discount", about);
        JsonArray discounts = new JsonArray();
        discounts.add(discount);
        value.add("discounts", discounts);
        value.addProperty("discountAmount", amount);
        value.addProperty("totalAmount", value.get("totalAmount").getAsInt() - amount);
        value.addProperty("activeAmount", value.get("activeAmount").getAsInt() - amount);
    }
}
