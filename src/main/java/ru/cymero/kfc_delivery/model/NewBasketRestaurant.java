/*
 * Response holding a cart plus three lists of basket items: unavailable ones, ones whose price
 * changed and deleted ones. Each list stays null until the JSON supplies it or an add method
 * creates it, and hasChanges reports whether any list holds an item.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewBasketRestaurant extends ResultBase{

    @SerializedName("cart")
    private Basket mBasket;

    @SerializedName("unavailable_items")
    private List<BasketItem> mUnavailableItems;

    @SerializedName("price_changed_items")
    private List<BasketItem> mPriceChangedItems;

    @SerializedName("deleted_items")
    private List<BasketItem> mDeletedItems;

    /**
     * Creates an empty Basket on first call when the JSON had no cart, so callers never receive
     * null.
     */
    public Basket getBasket() {
        if (mBasket == null) {
            mBasket = new Basket();
        }
        return mBasket;
    }

    public List<BasketItem> getUnavailableItems() {
        return mUnavailableItems;
    }

    public List<BasketItem> getPriceChangedItems() {
        return mPriceChangedItems;
    }

    public List<BasketItem> getDeletedItems() {
        return mDeletedItems;
    }

    /**
     * False when every list is null or empty; a single entry in any of the three, for example one
     * deleted item, makes it true.
     */
    public boolean hasChanges() {
        return !((mUnavailableItems == null || mUnavailableItems.isEmpty())
                && (mDeletedItems == null || mDeletedItems.isEmpty()) &&
                (mPriceChangedItems == null || mPriceChangedItems.isEmpty()));
    }

    public void addUnavailableItem(BasketItem item) {
        if (mUnavailableItems == null) {
            mUnavailableItems = new ArrayList<>();
        }
        mUnavailableItems.add(item);
    }

    public void addPriceChangedItem(BasketItem item) {
        if (mPriceChangedItems == null) {
            mPriceChangedItems = new ArrayList<>();
        }
        mPriceChangedItems.add(item);
    }

    public void addDeletedItem(BasketItem item) {
        if (mDeletedItems == null) {
            mDeletedItems = new ArrayList<>();
        }
        mDeletedItems.add(item);
    }

}
