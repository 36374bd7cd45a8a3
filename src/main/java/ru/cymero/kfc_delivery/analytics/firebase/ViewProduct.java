/*
 * Builds a view_item event with the product's getRkeeperId value, its category id and its title.
 * Unlike the cart events, it records no price or quantity.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.cymero.kfc_delivery.model.Product;

public class ViewProduct extends BaseEvent {

    public ViewProduct(Product product) {
        mName = VIEW_PRODUCT;
        putArg(FirebaseAnalytics.Param.ITEM_ID, product.getRkeeperId());

        putArg("item_category", product.getCategoryId());

        putArg(FirebaseAnalytics.Param.ITEM_NAME, product.getTitle());
    }

}
