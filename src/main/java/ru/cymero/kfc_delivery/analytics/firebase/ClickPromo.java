/*
 * Builds an offer_click event carrying the promo string as its item name.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ClickPromo extends BaseEvent {

    public ClickPromo(String promo) {
        mName = PROMO_CLICK;
        putArg(FirebaseAnalytics.Param.ITEM_NAME, promo);
    }
}
