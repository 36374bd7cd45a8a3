/*
 * Describes one line of a past order as read from JSON by Gson: product, count, price and the
 * combo choices made for it. mScheme maps a group's rkeeper id to the rkeeper id of the modifier
 * picked in it. makeDescription turns that map into text using a Scheme's groups.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class HistoryOrderItem implements Serializable {

    @SerializedName("id")
    private long mId;

    @SerializedName("order_id")
    private long mOrderId;

    @SerializedName("product_id")
    private long mProductId;

    @SerializedName("rkeeper_id")
    private long mRkeeperId;

    @SerializedName("comboscheme_id")
    private long mComboSchemeId;

    @SerializedName("product_price")
    private float mPrice;

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("product_count")
    private int mQuantity;

    @SerializedName("product_scheme_price")
    private float mProductSchemePrice;

    @SerializedName("product_scheme_description")
    private String mSchemeDescripton;

    @SerializedName("product_scheme")
    private Map<Long, Long> mScheme;

    /**
     * Example: quantity 3 gives "Name (3)"; a quantity of 1 or less gives the bare name.
     */
    public String getProductNameWitQuantity() {
        return mQuantity > 1 ? mProductName + " (" + String.valueOf(mQuantity) + ")" : mProductName;
    }

    public String getProductName() {
        return mProductName;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public long getProductId() {
        return mProductId;
    }

    public float getPrice() {
        return mPrice;
    }

    public long getRkeeperId() {
        return mRkeeperId;
    }

    public long getComboSchemeId() {
        return mComboSchemeId;
    }

    public Map<Long, Long> getScheme() {
        return mScheme;
    }

    public String getSchemeDescripton() {
        return mSchemeDescripton;
    }

    /**
     * Works only when the given scheme's id equals this item's combo scheme id and both maps
     * exist; otherwise "" is returned. Titles follow the scheme's group order, joined by ", ".
     * Example: a choice of group 10 to modifier 55, where group 10 holds modifier 55 titled
     * "Cola", gives "Cola". Groups without a stored choice are skipped, and more than one modifier
     * with the picked id would add each title.
     */
    public String makeDescription(Scheme scheme) {
        StringBuilder stringBuilder = new StringBuilder();
        if (scheme != null && mScheme != null && scheme.getId() == mComboSchemeId) {
            for (Group group : scheme.getGroups()) {
                long rkeeperId = group.getRkeeperId();
                if (mScheme.containsKey(rkeeperId)) {
                    long modifierId = mScheme.get(rkeeperId);
                    for (Modifier modifier : group.getModifiers()) {
                        if (modifier.getRkeeperId() == modifierId) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(modifier.getTitle());
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}
