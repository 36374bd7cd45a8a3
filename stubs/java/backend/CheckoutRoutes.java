// Stand-in for the app's backend: placing an order from a cart (CheckoutApi.startCheckout, checkout/start) and
// reading it back (CheckoutApi.getOrderStatus, checkout/get). The cart is the state's cart under the request's
// cartId; the order's lines are priced as the cart prices them (AddToCartRoutes: the menu's price of each line's product and
// chosen modifiers, the one-ruble promotion's line at one ruble), stored under a new
// checkout id (paid at once when a saved card pays) and answered with its status, its store's UTC offset, its ready
// deadline and the cart's payment method. A cart the backend refuses (its store closed) is answered in the envelope's errors, as the app reads them.
// A delivery cart's order carries its delivery address and the zone's delivery cost, charged with the lines.
// A loyalty member's order earns their level's percentage of its total, credited once it is collected (OrderRoutes).
// A points line (AddToCartRoutes) stays one in the order (bonusPoints, its amount its price, of which one ruble is
// charged); the points it takes leave the member's balance when the order is paid (at once with a saved card, on the
// bank's page with a new one: CardPaymentRoutes); an order whose points the balance no longer holds is refused.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import okhttp3.mockwebserver.MockResponse;

final class CheckoutRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/checkout/";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        switch (call.path.substring(BASE.length())) {
            case "start":
                return start(call, state);
            case "get": {
                JsonObject order = state.orders.get(call.body.get("checkoutId").getAsLong());
                if (order == null) return call.error(404, "checkout_not_found", "Unknown checkout: " + call.bodyString("checkoutId"));
                return call.ok(order.deepCopy());
            }
            default:
                return null;
        }
    }

    private static MockResponse start(Call call, BackendState state) {
        long cartId = call.body.get("cartId").getAsLong();
        JsonObject cart = state.carts.get(cartId);
        if (cart == null) return call.error(404, "cart_not_found", "Unknown cart: " + cartId);
        String storeId = cart.get("storeId").getAsString();
        JsonObject store = StoreRoutes.store(state, storeId);
        if (store == null || !store.get("openNow").getAsBoolean()) {
            return call.error(200, "cart.validation.closed", "Store " + storeId + " is closed");
        }
        JsonObject products = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products");
        JsonArray cartItems = new JsonArray();
        JsonArray orderItems = new JsonArray();
        int total = 0;
        int points = 0;
        String currency = "";
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = products.getAsJsonObject(item.get("productId").getAsString());
            if (product == null) return call.error(400, "product_not_found", "Unknown product: " + item.get("productId"));
            int fullPrice = AddToCartRoutes.unitPrice(product, item);
            int unitPrice = AddToCartRoutes.charged(item, fullPrice);
            int quantity = item.get("quantity").getAsInt();
            currency = product.getAsJsonObject("price").get("currency").getAsString();
            total += unitPrice * quantity;
            JsonObject cartItem = new JsonObject();
            cartItem.add("productId", item.get("productId"));
            cartItem.addProperty("unitPrice", unitPrice);
            cartItem.addProperty("quantity", quantity);
            cartItems.add(cartItem);
            JsonObject orderItem = cartItem.deepCopy();
            orderItem.remove("quantity");
            orderItem.addProperty("qty", quantity);
            orderItem.addProperty("amount", unitPrice * quantity);
            orderItem.addProperty("productType", product.get("type").getAsString());
            JsonObject title = new JsonObject();
            for (String lang : product.getAsJsonObject("translation").keySet()) {
                title.add(lang, product.getAsJsonObject("translation").getAsJsonObject(lang).get("title"));
            }
            orderItem.add("title", title);
            if (item.has("bonusPoints")) {
                orderItem.addProperty("amount", fullPrice * quantity);
                orderItem.addProperty("bonusPoints", true);
                points += (fullPrice - unitPrice) * quantity;
            }
            orderItems.add(orderItem);
        }
        // A delivery cart's address and its zone's cost (DeliveryRoutes), as its answer carries them (CartRoutes.deliveryAndPayment); the cost is charged with the lines.
        boolean delivers = cart.has("logistics") && cart.has("deliveryType") && cart.get("deliveryType").getAsString().equals("Delivery");
        int deliveryCost = delivers ? cart.getAsJsonObject("logistics").getAsJsonObject("conditions").get("deliveryCost").getAsInt() : 0;
        total += deliveryCost;
        if (points > state.profile(call.token).get("balance").getAsInt()) {
            return call.error(200, "cart.validation.loyalty_points", "The balance does not hold the cart's points");
        }
        long checkoutId = state.orders.size() + 1;
        String orderId = "order-" + checkoutId;
        String createdAt = Instant.now().toString();
        String address = store.getAsJsonObject("contacts").getAsJsonObject("streetAddress").get("en").getAsString();

        JsonObject order = new JsonObject();
        order.addProperty("checkoutId", checkoutId);
        order.addProperty("orderId", orderId);
        order.addProperty("queueNumber", String.valueOf(100 + checkoutId));
        order.addProperty("cartId", cartId);
        // A saved card is charged at once (the paid order waits for the kitchen: cookingPending); a new card stays
        // created until its bank page is paid.
        boolean newCard = "new_card".equals(cart.getAsJsonObject("payment").get("methodType").getAsString());
        order.addProperty("status", newCard ? "Created" : "cookingPending");
        order.addProperty("simpleStatusV2", newCard ? "Created" : "cookingPending");
        order.addProperty("createdAt", createdAt);
        order.addProperty("currency", currency);
        order.addProperty("totalAmount", total);
        // What the order earns a loyalty member once collected (OrderRoutes credits it): their level's percentage of the total.
        order.addProperty("_earnsBonusPoints", Math.round(total * bonusPercentage(state.profile(call.token)) / 100));
        order.add("items", orderItems);
        order.addProperty("_spendsBonusPoints", points);
        state.orderTokens.put(checkoutId, call.token);
        if (!newCard) spendPoints(state, order);
        JsonObject storeInfo = new JsonObject();
        storeInfo.addProperty("storeId", storeId);
        storeInfo.add("title", store.getAsJsonObject("title").get("en"));
        storeInfo.addProperty("streetAddress", address);
        // The store's offset from UTC in seconds when the order was placed, which the app shows its times in.
        storeInfo.addProperty("timezoneOffset", ZoneId.of(store.get("timeZone").getAsString()).getRules().getOffset(Instant.parse(createdAt)).getTotalSeconds());
        order.add("storeInfo", storeInfo);
        // Ready by the pickup time chosen on the cart, or ("now", none chosen) when the kitchen gets it ready.
        String chosen = cart.has("deliveryTime") && !cart.get("deliveryTime").getAsString().equals(CartRoutes.NOW) ? cart.get("deliveryTime").getAsString() : null;
        String ready = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(chosen != null
                ? ZonedDateTime.parse(chosen).toInstant() : Instant.parse(createdAt).plusSeconds(2 * OrderRoutes.KITCHEN_STEP_SECONDS));
        JsonObject deadlines = new JsonObject();
        deadlines.addProperty("ready", ready);
        order.add("deadlines", deadlines);
        JsonObject cartPayment = new JsonObject();
        cartPayment.addProperty("paymentId", checkoutId);
        cartPayment.add("paymentOption", cart.getAsJsonObject("payment").deepCopy());
        cartPayment.addProperty("amount", total);
        order.add("cartPayment", cartPayment);
        JsonObject delivery = new JsonObject();
        // The order answers its service in the order API's spelling (clickCollect, delivery), as the status screen reads it.
        String service = cart.has("deliveryType") ? cart.get("deliveryType").getAsString() : "ClickCollect";
        service = Character.toLowerCase(service.charAt(0)) + service.substring(1);
        delivery.addProperty("type", service);
        delivery.addProperty("serviceType", service);
        delivery.addProperty("deliveryCost", deliveryCost);
        delivery.addProperty("deliveryTime", ready);
        if (delivers) {
            delivery.add("logistics", cart.get("logistics").deepCopy());
            delivery.add("customerComment", cart.get("customerComment"));
        }
        order.add("delivery", delivery);
        state.orders.put(checkoutId, order);

        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", "payment-" + checkoutId);
        payment.add("paymentOption", cart.getAsJsonObject("payment").deepCopy());
        if ("new_card".equals(cart.getAsJsonObject("payment").get("methodType").getAsString())) {
            payment.addProperty("paymentUrl", call.url.resolve("/payment/payment-" + checkoutId).toString());
        }
        JsonObject payments = new JsonObject();
        payments.addProperty("currency", currency);
        JsonArray paymentList = new JsonArray();
        paymentList.add(payment);
        payments.add("payments", paymentList);
        JsonObject profile = state.profile(call.token);
        JsonObject customer = new JsonObject();
        customer.addProperty("kfcId", "user-" + Integer.toHexString(call.token.hashCode()));
        customer.add("email", profile.get("email"));
        customer.add("phone", profile.get("phoneNumber"));
        JsonObject startedCart = new JsonObject();
        startedCart.addProperty("cartId", cartId);
        startedCart.addProperty("totalAmount", total);
        JsonObject storeValue = new JsonObject();
        storeValue.addProperty("storeId", storeId);
        storeValue.addProperty("address", address);
        startedCart.add("store", storeValue);
        startedCart.add("delivery", delivery.deepCopy());
        startedCart.add("customer", customer);
        startedCart.add("items", cartItems);
        JsonObject value = new JsonObject();
        value.addProperty("checkoutId", checkoutId);
        value.addProperty("orderId", orderId);
        value.addProperty("simpleStatus", "Created");
        value.addProperty("createdAt", createdAt);
        value.add("payment", payments);
        value.add("cart", startedCart);
        return call.ok(value);
    }

    /** Takes the points of a paid order's points lines from its member's balance. */
    static void spendPoints(BackendState state, JsonObject order) {
        JsonObject profile = state.profile(state.orderTokens.get(order.get("checkoutId").getAsLong()));
        profile.addProperty("balance", profile.get("balance").getAsInt() - order.get("_spendsBonusPoints").getAsInt());
    }

    /** The bonus percentage of the profile's loyalty level, for a loyalty member; 0 for anyone else. */
    private static double bonusPercentage(JsonObject profile) {
        if (!profile.has("galvenorRegistration") || !profile.get("galvenorRegistration").getAsString().equals("registered") || !profile.has("allSegments")) return 0;
        for (JsonElement e : profile.getAsJsonArray("allSegments")) {
            JsonObject segment = e.getAsJsonObject();
            if (segment.get("code").getAsString().equals(profile.get("segmentCode").getAsString())) return segment.get("bonusPercentage").getAsDouble();
        }
        return 0;
    }
}
