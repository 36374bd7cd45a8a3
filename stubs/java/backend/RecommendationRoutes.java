// Stand-in for the app's backend: a product's recommendations (RecommendationsApi.postRecsProduct,
// recommendation/product_recommendations). Offered are the products the catalogue lists under the product's
// "recommendations" (without such a list: the dishes of the other categories), as the store's menu for the order type
// holds them, leaving out the product itself, the products already in the cart (productsInCart) and those the store
// has stopped. They come as one group titled by the catalogue's category; none left gives no groups.
// The cart's recommendations (RecommendationsApi.postRecommendationsForBasket, recommendation/for_basket): those of
// each product in the cart, left out the same way, as one list of product ids.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

final class RecommendationRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        boolean basket = call.is("POST", "/api/mobilebff/api/v1/recommendation/for_basket");
        if (!basket && !call.is("POST", "/api/mobilebff/api/v1/recommendation/product_recommendations")) return null;
        String storeId = call.bodyString("device.storeId") == null ? "" : call.bodyString("device.storeId");
        if (!storeId.isEmpty() && StoreRoutes.store(state, storeId) == null) {
            return call.error(400, "store_not_found", "Unknown store: " + storeId);
        }
        JsonObject menu = MenuRoutes.menuFor(state, storeId, call.bodyString("orderType"));
        JsonObject products = menu.getAsJsonObject("products");
        JsonArray inCart = call.body.has("productsInCart") && call.body.get("productsInCart").isJsonArray()
                ? call.body.getAsJsonArray("productsInCart") : new JsonArray();
        if (basket) {
            Set<Integer> left = new LinkedHashSet<>();
            for (JsonElement e : inCart) {
                JsonObject product = state.catalogue.getAsJsonObject("menu").getAsJsonObject("products")
                        .getAsJsonObject(e.getAsJsonObject().get("productId").getAsString());
                if (product != null) left.addAll(recommended(product, products));
            }
            JsonArray ids = new JsonArray();
            for (Integer p : offered(state, storeId, products, inCart, left)) ids.add(p);
            JsonObject value = new JsonObject();
            value.add("products", ids);
            value.add("promoProducts", new JsonArray());
            return call.ok(value);
        }
        String id = call.bodyString("productId");
        JsonObject product = id == null ? null
                : state.catalogue.getAsJsonObject("menu").getAsJsonObject("products").getAsJsonObject(id);
        if (product == null) return call.error(400, "product_not_found", "Unknown product: " + id);
        Set<Integer> left = recommended(product, products);
        left.remove(product.get("productId").getAsInt());
        offered(state, storeId, products, inCart, left);
        JsonArray groups = new JsonArray();
        if (!left.isEmpty()) {
            JsonArray ids = new JsonArray();
            for (Integer p : left) ids.add(p);
            JsonObject data = new JsonObject();
            data.add("title", categoryTitle(state, left.iterator().next()));
            data.addProperty("type", "products");
            data.add("products", ids);
            JsonObject emptyItem = new JsonObject();
            emptyItem.add("title", new JsonObject());
            data.add("emptyItem", emptyItem);
            JsonObject group = new JsonObject();
            group.addProperty("id", 1);
            group.addProperty("name", "product_recommendations");
            group.addProperty("isPopupAvailable", true);
            group.addProperty("isPageAvailable", true);
            group.add("data", data);
            groups.add(group);
        }
        JsonObject value = new JsonObject();
        value.add("recommendations", groups);
        return call.ok(value);
    }

    /** The products the catalogue names for a product, else the dishes of the store's menu in other categories. */
    private static Set<Integer> recommended(JsonObject product, JsonObject products) {
        Set<Integer> left = new LinkedHashSet<>();
        if (product.has("recommendations")) {
            for (JsonElement e : product.getAsJsonArray("recommendations")) left.add(e.getAsInt());
        } else {
            JsonArray own = product.getAsJsonObject("categories").getAsJsonArray("main");
            for (Map.Entry<String, JsonElement> e : products.entrySet()) {
                JsonObject other = e.getValue().getAsJsonObject();
                // products sold for points are in no main category: they are not recommended, nor recommend any
                if (own == null || !other.getAsJsonObject("categories").has("main")) continue;
                boolean sameCategory = false;
                for (JsonElement c : other.getAsJsonObject("categories").getAsJsonArray("main")) sameCategory |= own.contains(c);
                if (!sameCategory && "Dish".equals(other.get("type").getAsString())) left.add(other.get("productId").getAsInt());
            }
        }
        return left;
    }

    /** Leaves out of the products those the store's menu lacks, the cart holds or the store has stopped. */
    private static Set<Integer> offered(BackendState state, String storeId, JsonObject products, JsonArray inCart, Set<Integer> left) {
        left.removeIf(p -> !products.has(String.valueOf(p)));
        for (JsonElement e : inCart) left.remove(e.getAsJsonObject().get("productId").getAsInt());
        JsonObject stops = state.catalogue.getAsJsonObject("menu").getAsJsonObject("stopList");
        if (stops != null && stops.has(storeId)) for (JsonElement e : stops.getAsJsonArray(storeId)) left.remove(e.getAsInt());
        return left;
    }

    /** The title of the main category that holds the product, by language; empty when none does. */
    private static JsonObject categoryTitle(BackendState state, int productId) {
        for (JsonElement c : state.catalogue.getAsJsonObject("menu").getAsJsonObject("categories").getAsJsonArray("main")) {
            JsonObject category = c.getAsJsonObject();
            if (category.getAsJsonArray("products").contains(new JsonPrimitive(productId))) {
                return category.getAsJsonObject("title").deepCopy();
            }
        }
        return new JsonObject();
    }
}
