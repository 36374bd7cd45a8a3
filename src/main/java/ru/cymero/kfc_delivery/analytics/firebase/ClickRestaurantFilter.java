/*
 * Builds a filter_click event with the chosen filter string stored as the item name.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ClickRestaurantFilter extends BaseEvent {

    public ClickRestaurantFilter(String filter) {
        mName = RESTAURANT_FILTER;
        putArg(FirebaseAnalytics.Param.ITEM_NAME, filter);
    }

}
