/*
 * Builds a Firebase add_to_cart event from a product and a quantity. It stores item id, title,
 * category, quantity, unit price, line value and a fixed RUB currency.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.cymero.kfc_delivery.model.Product;

public class AddToCart extends BaseEvent {

    public AddToCart(Product product, int quantity) {
        mName = ADD_TO_CART_PLUS;
        putArg(FirebaseAnalytics.Param.ITEM_ID, product.getRkeeperId());
        putArg(FirebaseAnalytics.Param.ITEM_NAME, product.getTitle());

        putArg("item_category", product.getCategoryId());

        putArg("quantity", quantity);
        putArg(FirebaseAnalytics.Param.PRICE, product.getPrice());
        // Line total: a price of 150 with quantity 2 is stored as 300.
        putArg(FirebaseAnalytics.Param.VALUE, product.getPrice() * quantity);
        putArg(FirebaseAnalytics.Param.CURRENCY, "RUB");
    }
}
