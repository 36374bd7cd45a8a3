/*
 * Reply that lists recommended basket items under the "recommended" key, with the usual ResultBase
 * error fields.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultRecommendedProducts extends ResultBase {

    @SuppressWarnings("unused")
    @SerializedName("recommended")
    private List<Basket.Recommended> mRecommendedProducts;

    /**
     * When the key is absent, each call returns a new empty list, so anything added to that list
     * is not kept; otherwise the parsed list itself is returned.
     */
    public List<Basket.Recommended> getRecommendedProducts() {
        if (mRecommendedProducts == null) {
            return new ArrayList<>();
        }
        return mRecommendedProducts;
    }
}
