/*
 * Represents one row in a basket list: a basket item, a recommended product, the total price or
 * the recommendations header. Static factories set the Type and the one payload that type uses.
 * The two static comparison methods decide row identity and content equality per type, returning
 * false on nulls, mismatched types or any exception.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import ru.cymero.kfc_delivery.utils.Log;

public class BasketAdapterItem {

    /**
     * Each factory sets only the field that matches mType; the others stay null.
     */
    private BasketItem mBasketItem = null;
    private Product mRecomendedProduct = null;
    private Float mTotlalPrice = null;

    private final Type mType;

    public static BasketAdapterItem basketItem(BasketItem basketItem) {
        BasketAdapterItem basketAdapterItem = new BasketAdapterItem(Type.BASKET_ITEM);
        basketAdapterItem.mBasketItem = basketItem;
        return basketAdapterItem;
    }

    public static BasketAdapterItem recommendedItem(Product recomendedItem) {
        BasketAdapterItem basketAdapterItem = new BasketAdapterItem(Type.RECOMMENDED_PRODUCT);
        basketAdapterItem.mRecomendedProduct = recomendedItem;
        return basketAdapterItem;
    }

    public static BasketAdapterItem price(float totalPrice) {
        BasketAdapterItem basketAdapterItem = new BasketAdapterItem(Type.PRICE);
        basketAdapterItem.mTotlalPrice = totalPrice;
        return basketAdapterItem;
    }

    public static BasketAdapterItem recommendedHeader() {
        BasketAdapterItem basketAdapterItem = new BasketAdapterItem(Type.RECOMMENDED_HEADER);
        return basketAdapterItem;
    }

    private BasketAdapterItem(Type type) {
        mType = type;
    }

    public BasketItem getBasketItem() {
        return mBasketItem;
    }

    public Float getTotlalPrice() {
        return mTotlalPrice;
    }

    public Product getRecomendedProduct() {
        return mRecomendedProduct;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Maps an ordinal back to its Type, so 2 gives PRICE, and out-of-range values give null. The
     * mapping depends on declaration order, so reordering the constants changes it.
     */
    public static Type typeOf(int ordinal) {
        for (Type type : Type.values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return null;
    }

    public enum Type {
        BASKET_ITEM, RECOMMENDED_PRODUCT, PRICE, RECOMMENDED_HEADER;
    }

    /**
     * Identity per type: basket items match by product id string, and recommended products by id
     * plus category id. Price and header rows of the same type always match. Exceptions, such as a
     * null payload, are logged and give false.
     */
    public static boolean areItemsTheSame(BasketAdapterItem obj1, BasketAdapterItem obj2) {
        try {
            if (!isTheSameType(obj1, obj2)) {
                return false;
            }
            if (obj1.mType == Type.BASKET_ITEM) {
                return TextUtils.equals(obj1.mBasketItem.getProductId(), obj2.mBasketItem.getProductId());
            } else if (obj1.mType == Type.RECOMMENDED_PRODUCT) {
                return obj1.mRecomendedProduct.getId() == obj2.mRecomendedProduct.getId()
                        && obj1.mRecomendedProduct.getCategoryId() == obj2.mRecomendedProduct.getCategoryId();
            } else {
                return true;
            }
        } catch (Exception e) {
            Log.e(e);
            return false;
        }
    }

    /**
     * Content check: basket items use BasketItem.equals plus the total price, and recommended
     * products use the same ids as for identity. Price rows compare by Float value, where a null
     * price never matches, and header rows are always equal.
     */
    public static boolean areContentsTheSame(BasketAdapterItem obj1, BasketAdapterItem obj2) {
        try {
            if (!isTheSameType(obj1, obj2)) {
                return false;
            }
            if (obj1.mType == Type.BASKET_ITEM) {
                return BasketItem.equals(obj1.mBasketItem, obj2.mBasketItem)
                        && areTotalPricesEquals(obj1, obj2);
            } else if (obj1.mType == Type.RECOMMENDED_PRODUCT) {
                return obj1.mRecomendedProduct.getId() == obj2.mRecomendedProduct.getId()
                        && obj1.mRecomendedProduct.getCategoryId() == obj2.mRecomendedProduct.getCategoryId();
            } else if (obj1.mType == Type.PRICE) {
                return obj1.mTotlalPrice != null && obj1.mTotlalPrice.equals(obj2.mTotlalPrice);
            } else {
                return true;
            }
        } catch (Exception e) {
            Log.e(e);
            return false;
        }
    }

    /**
     * Equal when both prices are null or both hold the same Float; factory-made basket rows leave
     * the price null, so that case passes.
     */
    private static boolean areTotalPricesEquals(BasketAdapterItem obj1, BasketAdapterItem obj2) {
        return (obj1.mTotlalPrice == null && obj2.mTotlalPrice == null)
                || (obj1.mTotlalPrice != null && obj1.mTotlalPrice.equals(obj2.mTotlalPrice));
    }

    /**
     * Guards both comparisons: a null argument or a differing Type gives false before any payload
     * is read.
     */
    private static boolean isTheSameType(BasketAdapterItem obj1, BasketAdapterItem obj2) {
        return obj1 != null && obj2 != null && obj1.mType == obj2.mType;
    }

}
