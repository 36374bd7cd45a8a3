// Stand-in for the app's backend: the cart screen's changes to a cart that AddToCartRoutes created. A line's quantity
// is set (CartApi.updateItem, cart/update_item) or the line removed (CartApi.deleteItem, cart/delete_item); a promo
// code is applied (CartApi.applyPromocode, cart/apply_promocode) when it is one of the catalogue's promotions and
// the cart holds one of its products, else refused with the backend's error code; an applied discount is removed
// (CartApi.deleteDiscount, cart/delete_discount). Each answer is the cart after the change.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Iterator;
import okhttp3.mockwebserver.MockResponse;

final class CartRoutes implements Route {
    private static final String BASE = "/api/mobilebff/api/v1/cart/";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith(BASE)) return null;
        String action = call.path.substring(BASE.length());
        if (!action.equals("update_item") && !action.equals("delete_item") && !action.equals("apply_promocode")
                && !action.equals("delete_discount")) {
            return null;
        }
        String id = call.bodyString("cartId");
        JsonObject cart = id == null ? null : state.carts.get(Long.parseLong(id));
        if (cart == null) return call.error(404, "cart.record_not_found", "Unknown cart: " + id);
        switch (action) {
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
