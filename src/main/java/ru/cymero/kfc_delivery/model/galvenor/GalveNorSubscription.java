/*
 * Describes one subscription entry for the customer payload. getPushSubscription sets the fixed
 * brand and the mobile push contact point, marks the entry subscribed and leaves the topic null.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Galvenor subscription entry; only push subscriptions are built here.
 */
public class GalveNorSubscription implements Serializable {

    @SerializedName("brand")
    private String mBrand;

    @SerializedName("pointOfContact")
    private String mPointOfContact;

    @SerializedName("topic")
    private String mTopic;

    @SerializedName("isSubscribed")
    private Boolean mIsSubscribe;

    @SerializedName("valueByDefault")
    private Boolean mValueByDefault;

    /**
     * The argument is stored unchanged as valueByDefault. GalveNorCustomer passes true for
     * REGISTER and null for LOGIN, and Gson leaves a null value out.
     */
    public static GalveNorSubscription getPushSubscription(Boolean isRegister) {
        GalveNorSubscription subscription = new GalveNorSubscription();
        subscription.mBrand = "KFC";
        subscription.mPointOfContact = "MobilePush";
        subscription.mIsSubscribe = true;
        subscription.mValueByDefault = isRegister;

        return subscription;
    }
}
