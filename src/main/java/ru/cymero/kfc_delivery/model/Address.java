/*
 * Models a delivery address exchanged as JSON through Gson field names: city and restaurant
 * delivery objects with their numeric ids, plus porch, floor, apartment and comment text. The
 * object setters keep each reference and its id in step, and choosing a city clears the delivery
 * choice. Display strings and two kinds of comparison, one by id and one by content, are built
 * from these fields.
 */
package ru.cymero.kfc_delivery.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.Item;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class Address implements Serializable, Item {

    @SerializedName("address_delivery")
    private AddressDelivery mAddressDelivery;
    @SerializedName("id")
    private long mId;
    /**
     * setRestaurantDelivery sets this together with mRestaurantDelivery, but
     * setRestaurantDeliveryId and apply can change it alone, so the id and the object may
     * disagree.
     */
    @SerializedName("restaurant_delivery_id")
    private long mRestaurantDeliveryId;
    @SerializedName("city_id")
    private long mCityId;
    @SerializedName("city")
    private City mCity;
    @SerializedName("porch")
    private String mPorch;
    @SerializedName("floor")
    private String mFloor;
    @SerializedName("apartment")
    private String mApartment;
    @SerializedName("restaurant_delivery")
    private RestaurantDelivery mRestaurantDelivery;
    @SerializedName("comment")
    private String mComment;

    public static Address newInstance() {
        return new Address();
    }

    /**
     * Returns the delivery point's address text, or an empty string when none is chosen; the
     * context is not read.
     */
    public String makeShortAddress(Context ctx) {
        return mRestaurantDelivery == null ? "" : mRestaurantDelivery.getAddress();
    }

    /**
     * Joins the non-empty parts, delivery address then porch then apartment, with ", ". For
     * "Lenina 5", porch "2" and apartment "14" it gives "Lenina 5, " plus the porch resource
     * formatted with "2", then ", " and the flat resource formatted with "14". With nothing set
     * the result is empty.
     */
    public String makeFullAddress(Context ctx) {
        StringBuilder address = new StringBuilder();
        if (mRestaurantDelivery != null) {
            String str = mRestaurantDelivery.getAddress();
            if (!TextUtils.isEmpty(str)) {
                if (address.length() > 0) address.append(", ");
                address.append(str);
            }
        }

        if (!TextUtils.isEmpty(mPorch)) {
            if (address.length() > 0) address.append(", ");
            address.append(ctx.getString(R.string.pattern_porch, mPorch));
        }
        if (!TextUtils.isEmpty(mApartment)) {
            if (address.length() > 0) address.append(", ");
            address.append(ctx.getString(R.string.pattern_flat, mApartment));
        }

        return address.toString();
    }

    public boolean hasCity() {
        return mCity != null;
    }

    public boolean hasRestaurantDeliveryId() {
        return mRestaurantDeliveryId > 0;
    }

    public boolean hasRestaurantDelivery() {
        return mRestaurantDelivery != null;
    }

    public boolean hasPorch() {
        return !TextUtils.isEmpty(mPorch);
    }

    public boolean hasFloor() {
        return !TextUtils.isEmpty(mFloor);
    }

    public boolean hasApartment() {
        return !TextUtils.isEmpty(mApartment);
    }

    /**
     * Setting a city always clears the delivery point and zeroes its id, so the restaurant
     * delivery must be set after the city.
     */
    public void setCity(City city) {
        mCity = city;
        mCityId = city == null ? 0 : city.getId();
        setRestaurantDelivery(null);
    }

    public void setRestaurantDelivery(RestaurantDelivery restaurantDelivery) {
        mRestaurantDelivery = restaurantDelivery;
        mRestaurantDeliveryId = restaurantDelivery == null ? 0 : restaurantDelivery.getId();
    }

    /**
     * Porch, floor and apartment are stored through StringUtils.trim, unlike the comment, which is
     * stored as given.
     */
    public void setPorch(String porch) {
        mPorch = StringUtils.trim(porch);
    }

    public void setFloor(String floor) {
        mFloor = StringUtils.trim(floor);
    }

    public void setApartment(String apartment) {
        mApartment = StringUtils.trim(apartment);
    }

    public long getId() {
        return mId;
    }

    public String getPorch() {
        return mPorch;
    }

    public String getFloor() {
        return mFloor;
    }

    public String getApartment() {
        return mApartment;
    }

    public RestaurantDelivery getRestaurantDelivery() {
        return mRestaurantDelivery;
    }

    @Override
    public String getName() {
        return "";
    }

    public City getCity() {
        return mCity;
    }

    public boolean hasId() {
        return mId > 0;
    }

    public long getRestaurantDeliveryId() {
        return mRestaurantDeliveryId;
    }

    public boolean hasCityId() {
        return mCityId > 0;
    }

    public long getCityId() {
        return mCityId;
    }

    /**
     * Overwrites all fields from o, sharing its city, delivery and nested objects instead of
     * copying them; a null argument leaves this address unchanged.
     */
    public void apply(Address o) {
        if (o == null) return;
        mId = o.mId;
        mRestaurantDeliveryId = o.mRestaurantDeliveryId;
        mCityId = o.mCityId;
        mPorch = o.mPorch;
        mFloor = o.mFloor;
        mApartment = o.mApartment;
        mRestaurantDelivery = o.mRestaurantDelivery;
        mCity = o.mCity;
        mAddressDelivery = o.mAddressDelivery;
        mComment = o.mComment;
    }

    /**
     * Equal only when both are non-null with the same id, so two addresses that both have id 0
     * count as equal.
     */
    public static boolean equals(Address a, Address b) {
        return a != null && b != null && a.mId == b.mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setRestaurantDeliveryId(long restaurantDeliveryId) {
        mRestaurantDeliveryId = restaurantDeliveryId;
    }

    public void setCityId(long cityId) {
        mCityId = cityId;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    /**
     * Ignores id, city and comment. Delivery ids must match, and porch, floor and apartment each
     * match when equal or when both are null or empty, so null against "" passes.
     */
    public boolean equalEnough(Address other) {
        return mRestaurantDeliveryId == other.mRestaurantDeliveryId
                && (TextUtils.isEmpty(mPorch) && TextUtils.isEmpty(other.mPorch)
                || TextUtils.equals(mPorch, other.mPorch))
                && (TextUtils.isEmpty(mFloor) && TextUtils.isEmpty(other.mFloor)
                || TextUtils.equals(mFloor, other.mFloor))
                && (TextUtils.isEmpty(mApartment) && TextUtils.isEmpty(other.mApartment)
                || TextUtils.equals(mApartment, other.mApartment));
    }
}
