/*
 * Holds one kitchen tour slot of a restaurant, read from JSON by Gson: when it takes place and
 * whether registration is open. isAvailable gives the registration flag as it was received.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class KitchenTour implements Serializable {

    @SerializedName("id")
    private int mId;

    @SerializedName("restaurant_id")
    private int mRestaurantId;

    @SerializedName("datetime")
    private Date mDatetime;

    @SerializedName("registration_available")
    private boolean mRegistrationAvailable;

    public Date getDatetime() {
        return mDatetime;
    }

    public boolean isAvailable() {
        return mRegistrationAvailable;
    }

    public int getRestaurantId() {
        return mRestaurantId;
    }
}
