/*
 * Holds the cart: a BasketItems collection, recommended products and a total, deserializable from
 * JSON. Each item change recomputes the total from the items, and every mutating method raises
 * mCartRequestSequenceNumber, which reset returns to 0. The items are also rendered as a JSON
 * string and as CallArgs for basket-change and order requests.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorBasketItem;

public class Basket extends ResultBase {
    public static class Recommended implements Serializable {
        @SerializedName("id")
        private long mProductId;
        @SerializedName("category_id")
        private long mCategoryId;
    }

    @SerializedName("items")
    private BasketItems mItems = new BasketItems();
    @SerializedName("recommended")
    private List<Recommended> mRecommended = new ArrayList<>();
    @SerializedName("total")
    private float mTotal;
    /**
     * Starts from the JSON value or 0 and rises by one on each add, remove, increment, decrement,
     * setRecommended and copy.
     */
    @SerializedName("cart_request_sequence_number")
    private int mCartRequestSequenceNumber;

    /**
     * Returns a fresh list on each call, so changing it leaves the basket untouched; the list is
     * empty when mItems is null.
     */
    public List<BasketItem> getItems() {
        return mItems == null ? new ArrayList<BasketItem>() : new ArrayList<>(mItems.getItems());
    }

    public List<Recommended> getRecommended() {
        return mRecommended;
    }

    public float getTotal() {
        return mTotal;
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    public int getCount() {
        return mItems == null ? 0 : mItems.getCount();
    }

    public boolean hasRecommended() {
        return mRecommended != null && mRecommended.size() > 0;
    }

    /**
     * Builds JSON array text with one object per item, or "" rather than "[]" when there are none.
     * Locale.ENGLISH keeps a dot as the decimal separator: id "12", count 2 and price 99.5 give
     * {"id": "12", "quantity": 2, "item_price": 99.50}.
     */
    public String itemsToString() {
        List<BasketItem> items = getItems();
        String postfix = "";
        if (items.size() > 0) {
            StringBuilder sb = new StringBuilder("[");
            for (BasketItem item : items) {
                sb.append(postfix).append(
                        String.format(Locale.ENGLISH,
                                "{\"id\": \"%1$s\", \"quantity\": %2$d, \"item_price\": %3$.2f}",
                                item.getProductId(), item.getCount(), item.getPrice()));
                postfix = ",";
            }
            sb.append("]");
            return sb.toString();
        } else {
            return "";
        }
    }

    public void setRecommended(List<Recommended> recommended) {
        mRecommended = recommended;
        ++mCartRequestSequenceNumber;
    }

    public int getCartRequestSequenceNumber() {
        return mCartRequestSequenceNumber;
    }

    public CallArgs getGalveNorArgsForBasketChanged() {
        Map<Object, GalveNorBasketItem> basketItemsDataList = new HashMap<>();

        // items with the same rkeeper code are merged, their counts summed
        for (BasketItem basketItem : getItems()) {
            GalveNorBasketItem item = basketItem.getGalveNorArgsForBasketChanged();
            GalveNorBasketItem existsItem = basketItemsDataList.get(item.getRkeeper());
            if (existsItem != null) {
                // For key K with counts 1 then 2, the later item is kept and holds count 3; the
                // output order follows the HashMap, not the basket.
                item.addCount(existsItem.getCount());
            }
            basketItemsDataList.put(item.getRkeeper(), item);
        }

        return new CallArgs().add("productList", new ArrayList<>(basketItemsDataList.values()));
    }

    /**
     * No merging here: one line per basket item, in basket order.
     */
    public CallArgs getGalveNorArgsForMakingOrder() {
        List<Object> basketItems = new ArrayList<>();

        for (BasketItem basketItem : getItems()) {
            basketItems.add(basketItem.getGalveNorArgsForMakingOrder());
        }

        return new CallArgs().add("lines", basketItems);
    }

    /**
     * Collects product ids only, dropping category ids; the list is empty when there are no
     * recommendations.
     */
    public List<Long> getRecommendedIds() {
        List<Long> ids = new ArrayList<>();
        if (hasRecommended()) {
            for (Recommended r : mRecommended) {
                ids.add(r.mProductId);
            }
        }
        return ids;
    }

    /**
     * Installs new empty containers instead of clearing the old ones, so a recommendations list
     * handed out earlier keeps its contents.
     */
    public void reset() {
        mTotal = 0;
        mCartRequestSequenceNumber = 0;
        mItems = new BasketItems();
        mRecommended = new ArrayList<>();
    }

    public void addItem(BasketItem item) {
        mItems.addItem(item);
        mTotal = mItems.getTotal();
        ++mCartRequestSequenceNumber;
    }

    public void removeItem(BasketItem item) {
        mItems.removeItem(item);
        mTotal = mItems.getTotal();
        ++mCartRequestSequenceNumber;
    }

    public void incrementItem(BasketItem basketItem, int params) {
        mItems.incrementItem(basketItem, params);
        mTotal = mItems.getTotal();
        ++mCartRequestSequenceNumber;
    }

    public void decrementItem(BasketItem basketItem, int params) {
        mItems.decrementItem(basketItem, params);
        mTotal = mItems.getTotal();
        ++mCartRequestSequenceNumber;
    }

    /**
     * Takes oldBasket's total, recommendations and items by reference, so both baskets then share
     * one BasketItems; this basket's counter is incremented, not copied.
     */
    public void copy(Basket oldBasket) {
        mTotal = oldBasket.mTotal;
        mRecommended = oldBasket.mRecommended;
        mItems = oldBasket.mItems;
        ++mCartRequestSequenceNumber;
    }

}
