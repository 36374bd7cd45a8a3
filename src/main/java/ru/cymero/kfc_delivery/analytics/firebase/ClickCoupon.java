/*
 * Builds a coupon_click event carrying the coupon string as its item name.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ClickCoupon extends BaseEvent {

    public ClickCoupon(String coupon) {
        mName = COUPON_CLICK;
        putArg(FirebaseAnalytics.Param.ITEM_NAME, coupon);
    }
}
