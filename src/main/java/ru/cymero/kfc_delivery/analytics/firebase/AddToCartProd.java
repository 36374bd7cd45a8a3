/*
 * Records the same product fields as AddToCart but under the name prod_add_to_cart, so the two
 * events differ only in their name.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.cymero.kfc_delivery.model.Product;

public class AddToCartProd extends BaseEvent {

    public AddToCartProd(Product product, int quantity) {
        mName = ADD_TO_CART_PRODUCT;
        putArg(FirebaseAnalytics.Param.ITEM_ID, product.getRkeeperId());
        putArg(FirebaseAnalytics.Param.ITEM_NAME, product.getTitle());

        putArg("item_category", product.getCategoryId());

        // The int quantity widens to the long putArg overload.
        putArg("quantity", quantity);
        putArg(FirebaseAnalytics.Param.PRICE, product.getPrice());
        putArg(FirebaseAnalytics.Param.VALUE, product.getPrice() * quantity);
        putArg(FirebaseAnalytics.Param.CURRENCY, "RUB");
    }
}
