/*
 * A set of restaurant list filters that can be saved or sent as JSON. It can be reset, checked for
 * any active option and reported to analytics. Each boolean is a separate option, and cityId
 * counts as active whenever it is above zero.
 */
package ru.cymero.kfc_delivery.model;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickRestaurantFilter;

public class RestaurantsFilter implements Serializable {
    @SerializedName("onCar")
    public boolean onCar;
    @SerializedName("withPresent")
    public boolean withPresent;
    @SerializedName("breakfast")
    public boolean breakfast;
    @SerializedName("open24")
    public boolean open24;
    @SerializedName("hasWiFi")
    public boolean hasWiFi;
    @SerializedName("cityId")
    public long cityId;
    @SerializedName("withExcursion")
    public boolean withExcursion;

    /**
     * Clears every option, including the city, so that hasActiveFilter returns false afterwards.
     */
    public void setAllToFalse() {
        onCar = withPresent = breakfast = open24 = hasWiFi = withExcursion = false;
        cityId = 0;
    }

    /**
     * Any one true flag, or a positive cityId, makes the filter active; a cityId of 0 or less
     * means no city is chosen.
     */
    public boolean hasActiveFilter() {
        return onCar || withPresent || breakfast || open24 || hasWiFi || cityId > 0 || withExcursion;
    }

    /**
     * Sends two events, sendEvent2 and sendFirebaseEvent, for each set option in a fixed order.
     * Both events carry the same localized label from resources. It does nothing when resources is
     * null. withExcursion and cityId are not reported.
     */
    public void sendAnalytics(Resources resources) {
        if( resources == null) {
            return;
        }
        Application application = Application.getInstance();
        if(onCar) {
            application.sendEvent2(
                    Event2.RESTAURANTS_FILTER_CLICK,
                    resources.getString(R.string.filter_car));
            application.sendFirebaseEvent(new ClickRestaurantFilter(resources.getString(R.string.filter_car)));
        }
        if(withPresent) {
            application.sendEvent2(
                    Event2.RESTAURANTS_FILTER_CLICK,
                    resources.getString(R.string.filter_present));
            application.sendFirebaseEvent(new ClickRestaurantFilter(resources.getString(R.string.filter_present)));
        }
        if(breakfast) {
            application.sendEvent2(
                    Event2.RESTAURANTS_FILTER_CLICK,
                    resources.getString(R.string.filter_breakfast));
            application.sendFirebaseEvent(new ClickRestaurantFilter(resources.getString(R.string.filter_breakfast)));
        }
        if(open24) {
            application.sendEvent2(
                    Event2.RESTAURANTS_FILTER_CLICK,
                    resources.getString(R.string.filter_24_hour));
            application.sendFirebaseEvent(new ClickRestaurantFilter(resources.getString(R.string.filter_24_hour)));
        }
        if(hasWiFi) {
            application.sendEvent2(
                    Event2.RESTAURANTS_FILTER_CLICK,
                    resources.getString(R.string.filter_wi_fi));
            application.sendFirebaseEvent(new ClickRestaurantFilter(resources.getString(R.string.filter_wi_fi)));
        }
    }
}
