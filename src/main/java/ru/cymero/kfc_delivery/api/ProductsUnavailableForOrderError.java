/*
 * Order error holding its own list of the given basket items, plus a flag set when at least one
 * item has a non-empty product id. Its message is the localized order-unavailable text.
 */
package ru.cymero.kfc_delivery.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.BasketItem;

public class ProductsUnavailableForOrderError extends BaseApiError {
    private final ArrayList<BasketItem> mItems = new ArrayList<>();
    /**
     * Stays false for an empty list or when every product id is empty.
     */
    private boolean mHasAvailable;

    public ProductsUnavailableForOrderError(List<BasketItem> items) {
        super();
        mItems.addAll(items);
        mHasAvailable = false;
        for(BasketItem item : items) {
            if(!TextUtils.isEmpty(item.getProductId()))
                mHasAvailable = true;
        }

    }

    @Override
    public String getMessage() {
        return Application.getInstance().getLocalizedString(R.string.error_order_unavailable);
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up in later calls.
     */
    public ArrayList<BasketItem> getItems() {
        return mItems;
    }

    public boolean hasAvailable() {
        return mHasAvailable;
    }
}
