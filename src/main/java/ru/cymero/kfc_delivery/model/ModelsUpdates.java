/*
 * Holds the last-update timestamps for promo, restaurant, category, product and city data, read by
 * Gson from the JSON keys named in the annotations. A key absent from the JSON leaves its field
 * unset, so the matching getter returns null and callers must allow for that.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ModelsUpdates implements Serializable {

    @SerializedName("promo")
    private Date mPromoUpdate;

    @SerializedName("restaurant")
    private Date mRestaurantsUpdate;

    @SerializedName("categories")
    private Date mCategoriesUpdate;

    @SerializedName("products")
    private Date mProductsUpdate;

    @SerializedName("cities")
    private Date mCitiesUpdate;

    public Date getPromoUpdate() {
        return mPromoUpdate;
    }

    public Date getRestaurantsUpdate() {
        return mRestaurantsUpdate;
    }

    public Date getCategoriesUpdate() {
        return mCategoriesUpdate;
    }

    public Date getProductsUpdate() {
        return mProductsUpdate;
    }

    public Date getCitiesUpdate() {
        return mCitiesUpdate;
    }

}
