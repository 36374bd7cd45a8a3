/*
 * Builds a remove_from_cart event with the removed cost as its value in RUB; no item fields are
 * recorded.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class RemoveFromCart extends BaseEvent {

    public RemoveFromCart(float cost) {
        mName = REMOVE_FROM_CART;
        putArg(FirebaseAnalytics.Param.VALUE, cost);
        putArg(FirebaseAnalytics.Param.CURRENCY, "RUB");
    }

}
