/*
 * Order details serialized by Gson under the JSON names in the annotations: restaurant, payment
 * method, delivery time, an address id with porch, floor and flat, a comment and an origin id.
 * Setters fill the fields one by one, and the has methods tell which optional parts carry a value.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Order implements Serializable {

    @SerializedName("restaurant_id")
    private long mRestaurantId;

    @SerializedName("payment_method")
    private PaymentType mPaymentType;

    @SerializedName("delivery_time")
    private Date mDeliveryTime;

    /**
     * An address id rather than text; the default 0 means no address has been set, which is what
     * hasDeliveryAddress checks.
     */
    @SerializedName("delivery_address")
    private long mDeliveryAddress;

    @SerializedName("delivery_porch")
    private String mDeliveryPorch;

    @SerializedName("delivery_floor")
    private String mDeliveryFloor;

    @SerializedName("delivery_flat")
    private String mDeliveryFlat;

    @SerializedName("comment")
    private String mComment;

    /**
     * Defaults to the id of Source.ANDROID, and no setter changes it, so every order built here
     * reports that origin.
     */
    @SerializedName("origin_id")
    private int mOriginId = Source.ANDROID.mId;

    public void setRestaurantId(long restaurantId) {
        mRestaurantId = restaurantId;
    }

    public void setPaymentType(PaymentType paymentType) {
        mPaymentType = paymentType;
    }

    public void setDeliveryTime(Date deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public void setDeliveryAddress(long deliveryAddress) {
        mDeliveryAddress = deliveryAddress;
    }

    public void setDeliveryPorch(String deliveryPorch) {
        mDeliveryPorch = deliveryPorch;
    }

    public void setDeliveryFloor(String deliveryFloor) {
        mDeliveryFloor = deliveryFloor;
    }

    public void setDeliveryFlat(String deliveryFlat) {
        mDeliveryFlat = deliveryFlat;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public Date getDeliveryTime() {
        return mDeliveryTime;
    }

    public long getDeliveryAddress() {
        return mDeliveryAddress;
    }

    public String getDeliveryPorch() {
        return mDeliveryPorch;
    }

    public String getDeliveryFloor() {
        return mDeliveryFloor;
    }

    public String getDeliveryFlat() {
        return mDeliveryFlat;
    }

    public int getOriginId() {
        return mOriginId;
    }

    public String getComment() {
        return mComment;
    }

    /**
     * Only positive ids count, so both the default 0 and any negative value read as no address.
     */
    public boolean hasDeliveryAddress() {
        return mDeliveryAddress > 0;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset porch and a blank one both give
     * false; a string of spaces still counts as present.
     */
    public boolean hasDeliveryPorch() {
        return !TextUtils.isEmpty(mDeliveryPorch);
    }

    public boolean hasDeliveryFloor() {
        return !TextUtils.isEmpty(mDeliveryFloor);
    }

    public boolean hasDeliveryFlat() {
        return !TextUtils.isEmpty(mDeliveryFlat);
    }

    public boolean hasComment() {
        return !TextUtils.isEmpty(mComment);
    }

}
