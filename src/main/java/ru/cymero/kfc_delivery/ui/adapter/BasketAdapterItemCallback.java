/*
 * Supplies DiffUtil with an old and a new basket list so it can work out the row changes between
 * them. List sizes come from the two lists. Item identity and content equality are both delegated
 * to static checks on BasketAdapterItem.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import ru.cymero.kfc_delivery.model.BasketAdapterItem;

public class BasketAdapterItemCallback extends DiffUtil.Callback
{
    List<BasketAdapterItem> mOldItems;
    List<BasketAdapterItem> mNewItems;

    public BasketAdapterItemCallback(List<BasketAdapterItem> oldItems, List<BasketAdapterItem> newItems) {
        mOldItems = oldItems;
        mNewItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty. DiffUtil then asks for no positions on that side, so the
        // comparison methods never index into a null list.
        return mOldItems == null ? 0 : mOldItems.size();
    }

    @Override
    public int getNewListSize() {
        return mNewItems == null ? 0 : mNewItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return BasketAdapterItem.areItemsTheSame(mOldItems.get(oldItemPosition), mNewItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return BasketAdapterItem.areContentsTheSame(mOldItems.get(oldItemPosition), mNewItems.get(newItemPosition));
    }
}
