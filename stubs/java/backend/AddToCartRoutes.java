// Stand-in for the app's backend: a cart is created for a store (CartApi.createCart, cart/create), products are put
// into it (CartApi.updateItem, cart/add_item) and it is read back (CartApi.getCart, cart/get). Lines are priced from
// the catalogue's menu: the product's price plus its chosen modifiers'; a product the menu lacks or the store has
// stopped is refused. The same product with the same modifiers adds to its line's quantity. A line whose product the
// store stopped after it was added is answered as inactive and left out of the amounts. A product added as a promotion
// product (item.promoProduct) must be one the running one-ruble promotion names; it gets its own line, marked
// promoProduct and charged one ruble. A product the menu sells for points (loyaltyProduct) gets a points line (bonusPoints):
// it is charged one ruble, the rest of its price is paid in points, and a member may take it only while the points
// of the cart's points lines stay within their balance (the profile's, in minor units).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class AddToCartRoutes implements Route {
    /** The one-ruble promotion's price of its product, in kopecks. */
    static final int ONE_RUBLE = 100;

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (call.is("POST", "/api/mobilebff/api/v1/cart/create")) {
            String storeId = call.bodyString("device.storeId");
            if (storeId == null || StoreRoutes.store(state, storeId) == null) {
                return call.error(400, "store_not_found", "Unknown store: " + storeId);
            }
            long cartId = state.carts.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            JsonObject cart = new JsonObject();
            cart.addProperty("storeId", storeId);
            cart.addProperty("deviceId", call.bodyString("device.deviceId"));
            cart.add("items", new JsonArray());
            state.carts.put(cartId, cart);
            return call.ok(value(state, cartId));
        }
        boolean add = call.is("POST", "/api/mobilebff/api/v1/cart/add_item");
        if (!add && !call.is("POST", "/api/mobilebff/api/v1/cart/get")) return null;
        String id = call.bodyString("cartId");
        JsonObject cart = id == null ? null : state.carts.get(Long.parseLong(id));
        if (cart == null) return call.error(404, "cart_not_found", "Unknown cart: " + id);
        if (add) {
            JsonObject item = call.body.getAsJsonObject("item");
            String productId = item.get("productId").getAsString();
            JsonObject product = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products").getAsJsonObject(productId);
            if (product == null) return call.error(400, "product_not_found", "Unknown product: " + productId);
            JsonObject stops = state.catalogue.getAsJsonObject("menu").getAsJsonObject("stopList");
            String storeId = cart.get("storeId").getAsString();
            if (stops != null && stops.has(storeId) && stops.getAsJsonArray(storeId).contains(product.get("productId"))) {
                return call.error(400, "product_in_stop_list", "Product " + productId + " is stopped in " + storeId);
            }
            JsonArray modifiers = item.has("modifiers") && item.get("modifiers").isJsonArray() ? item.getAsJsonArray("modifiers") : new JsonArray();
            for (JsonElement m : modifiers) {
                if (modifier(product, m.getAsJsonObject().get("modifierId").getAsLong()) == null) {
                    return call.error(400, "modifier_not_found", "Product " + productId + " has no modifier " + m);
                }
            }
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            boolean promo = item.has("promoProduct") && item.get("promoProduct").getAsBoolean();
            if (promo && !oneRubleProducts(state).contains(product.get("productId").getAsInt())) {
                return call.error(400, "cart.validation.promo_product", "Product " + productId + " is not the one-ruble promotion's");
            }
            boolean points = product.has("loyaltyProduct") && product.get("loyaltyProduct").getAsBoolean();
            if (points && (call.token.isEmpty() || points(state, cart) + (unitPrice(product, item) - ONE_RUBLE) * quantity
                    > state.profile(call.token).get("balance").getAsInt())) {
                return call.error(400, "cart.validation.loyalty_points", "Not enough points for product " + productId);
            }
            JsonObject line = null;
            for (JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject existing = e.getAsJsonObject();
                if (existing.get("productId").getAsString().equals(productId) && existing.get("modifiers").equals(modifiers)
                        && existing.has("promoProduct") == promo) line = existing;
            }
            if (line == null) {
                line = new JsonObject();
                long itemId = 0;
                for (JsonObject c : state.carts.values()) for (JsonElement e : c.getAsJsonArray("items")) {
                    itemId = Math.max(itemId, e.getAsJsonObject().get("itemId").getAsLong());
                }
                line.addProperty("itemId", itemId + 1);
                line.add("productId", product.get("productId"));
                line.addProperty("quantity", 0);
                line.add("modifiers", modifiers.deepCopy());
                if (promo) line.addProperty("promoProduct", true);
                if (points) line.addProperty("bonusPoints", true);
                cart.getAsJsonArray("items").add(line);
            }
            line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
        }
        return call.ok(value(state, Long.parseLong(id)));
    }

    /** The modifier of a product's modifier groups with this id, or null. */
    static JsonObject modifier(JsonObject product, long modifierId) {
        if (!product.has("modifierGroups")) return null;
        for (JsonElement g : product.getAsJsonArray("modifierGroups")) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("modifiers")) {
                if (m.getAsJsonObject().get("modifierId").getAsLong() == modifierId) {
                    JsonObject found = m.getAsJsonObject().deepCopy();
                    found.add("groupType", g.getAsJsonObject().get("groupType"));
                    return found;
                }
            }
        }
        return null;
    }

    /** A line's price a piece from the menu: its product's price and its chosen modifiers', each times its quantity. */
    static int unitPrice(JsonObject product, JsonObject line) {
        int unitPrice = product.getAsJsonObject("price").get("amount").getAsInt();
        for (JsonElement m : line.has("modifiers") ? line.getAsJsonArray("modifiers") : new JsonArray()) {
            JsonObject chosen = m.getAsJsonObject();
            int times = chosen.has("quantity") ? chosen.get("quantity").getAsInt() : 1;
            unitPrice += modifier(product, chosen.get("modifierId").getAsLong()).getAsJsonObject("price").get("amount").getAsInt() * times;
        }
        return unitPrice;
    }

    /** What a line is charged a piece: the one-ruble promotion's line and a points line one ruble (the rest of its price is its discount, or its points). */
    static int charged(JsonObject line, int unitPrice) {
        return line.has("promoProduct") || line.has("bonusPoints") ? ONE_RUBLE : unitPrice;
    }

    /** The points (minor units) that the cart's points lines take: each line's price but the ruble charged. */
    static int points(BackendState state, JsonObject cart) {
        int points = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("bonusPoints")) continue;
            JsonObject product = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products").getAsJsonObject(line.get("productId").getAsString());
            int unitPrice = unitPrice(product, line);
            points += (unitPrice - charged(line, unitPrice)) * line.get("quantity").getAsInt();
        }
        return points;
    }

    /** The cart in the shape CartResponseDto's value reads. */
    static JsonObject value(BackendState state, long cartId) {
        JsonObject cart = state.carts.get(cartId);
        JsonObject products = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products");
        JsonArray items = new JsonArray();
        int total = 0;
        int count = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = products.getAsJsonObject(line.get("productId").getAsString());
            int unitPrice = unitPrice(product, line);
            JsonArray modifiers = new JsonArray();
            for (JsonElement m : line.getAsJsonArray("modifiers")) {
                JsonObject chosen = m.getAsJsonObject();
                JsonObject source = modifier(product, chosen.get("modifierId").getAsLong());
                int modifierQuantity = chosen.has("quantity") ? chosen.get("quantity").getAsInt() : 1;
                JsonObject modifier = new JsonObject();
                modifier.add("modifierId", source.get("modifierId"));
                modifier.add("productId", source.get("productId"));
                modifier.add("groupType", source.get("groupType"));
                modifier.add("price", source.get("price"));
                modifier.addProperty("quantity", modifierQuantity);
                JsonObject title = new JsonObject();
                title.add("title", source.get("title"));
                modifier.add("modifier", title);
                modifiers.add(modifier);
            }
            int quantity = line.get("quantity").getAsInt();
            int charged = charged(line, unitPrice);
            JsonObject item = new JsonObject();
            item.add("itemId", line.get("itemId"));
            item.add("productType", product.get("type"));
            item.add("product", product.deepCopy());
            item.addProperty("quantity", quantity);
            item.addProperty("unitPrice", unitPrice);
            item.add("price", product.getAsJsonObject("price").deepCopy()); // the product's own, as the app's add compares it
            item.add("total", amount(charged * quantity));
            item.addProperty("originalAmount", unitPrice * quantity);
            item.addProperty("discountAmount", (unitPrice - charged) * quantity);
            item.addProperty("promoProduct", line.has("promoProduct"));
            item.addProperty("bonusPoints", line.has("bonusPoints"));
            item.add("modifiers", modifiers);
            items.add(item);
            JsonObject stops = state.catalogue.getAsJsonObject("menu").getAsJsonObject("stopList");
            String storeId = cart.get("storeId").getAsString();
            if (stops != null && stops.has(storeId) && stops.getAsJsonArray(storeId).contains(product.get("productId"))) {
                item.addProperty("inactive", true);
                item.addProperty("inactiveCode", "cart.validation.product_blocked");
                continue;
            }
            total += charged * quantity;
            count += quantity;
        }
        JsonObject delivery = new JsonObject();
        delivery.add("storeId", cart.get("storeId"));
        JsonObject value = new JsonObject();
        value.addProperty("cartId", cartId);
        value.addProperty("currency", "RUB");
        value.add("items", items);
        value.add("delivery", delivery);
        value.addProperty("originalAmount", total);
        value.addProperty("totalAmount", total);
        value.addProperty("activeAmount", total);
        value.addProperty("activeQuantity", count);
        value.addProperty("discountAmount", 0);
        if (cart.has("customer")) value.add("customer", cart.getAsJsonObject("customer").deepCopy());
        CartRoutes.discount(cart, value);
        CartRoutes.deliveryAndPayment(cart, value);
        return value;
    }

    /** The product ids that the running one-ruble promotion names in its condition text, where the app reads them. */
    static java.util.List<Integer> oneRubleProducts(BackendState state) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        java.time.Instant now = java.time.Instant.now();
        for (JsonElement e : state.catalogue.getAsJsonArray("loyaltyPromotions")) {
            JsonObject promo = e.getAsJsonObject();
            JsonObject fields = promo.getAsJsonObject("customFields");
            if (!fields.get("type").getAsString().equals("promofor1rub") || now.isBefore(java.time.Instant.parse(promo.get("startDateTimeUtc").getAsString()))
                    || !now.isBefore(java.time.Instant.parse(promo.get("endDateTimeUtc").getAsString()))) continue;
            for (String id : fields.get("conditionTextEn").getAsString().split("\\s*,\\s*")) ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    private static JsonObject amount(int amount) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", amount);
        price.addProperty("currency", "RUB");
        return price;
    }
}
