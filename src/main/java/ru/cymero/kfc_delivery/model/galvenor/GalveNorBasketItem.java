/*
 * Holds one basket line for Galvenor. The constructor nests the rkeeper code under product ids and
 * copies one price onto both levels. After construction only the count can change, and getRkeeper
 * reads the code back through the nesting.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Basket line sent to Galvenor; the price is written both on the line and inside the nested
 * product.
 */
public class GalveNorBasketItem implements Serializable {

    @SerializedName("product")
    private GalvenorProduct mProduct;

    @SerializedName("price")
    private float mPrice;
    @SerializedName("count")
    private int mCount;

    public GalveNorBasketItem(float price, int count, final String rkeeper) {
        mProduct = new GalvenorProduct(price, rkeeper);
        this.mPrice = price;
        this.mCount = count;
    }

    public String getRkeeper() {
        // Returns an empty string when the product or its ids are missing. A null code given to
        // the constructor still comes back as null.
        if (mProduct == null || mProduct.mIds == null) {
            return "";
        }
        return mProduct.mIds.mProductRkeeper;
    }

    public void addCount(int count) {
        // Adds without any check, so a negative argument lowers the count and a large sum can
        // overflow int.
        this.mCount += count;
    }

    public int getCount() {
        return mCount;
    }

    private static class GalvenorProduct implements Serializable {
        @SerializedName("ids")
        private GalvenorIds mIds;
        @SerializedName("price")
        private float mPrice;

        private GalvenorProduct(float price, String rkeeper) {
            mIds = new GalvenorIds(rkeeper);
            mPrice = price;
        }
    }

    private static class GalvenorIds implements Serializable {
        @SerializedName("kFCSystem")
        private String mProductRkeeper;

        private GalvenorIds(String productRkeeper) {
            mProductRkeeper = productRkeeper;
        }
    }
}
