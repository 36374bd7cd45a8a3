/*
 * Holds the basket as a map from each item's row id to its BasketItem. Adding an item whose row id
 * is already present merges the quantities instead of creating a second line. Counts and totals
 * are computed on demand by summing over the map.
 */
package ru.cymero.kfc_delivery.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketItems implements Serializable
{
    private final Map<String, BasketItem> mItems = new HashMap<>();

    /**
     * The incoming object replaces the stored one and carries the summed count, and a result of
     * zero or less removes the row. Example: stored count 2 plus an incoming count of -3 gives -1,
     * so the row is dropped.
     */
    public void addItem(BasketItem item)
    {
        String key = item.getRowid();
        BasketItem existsItem = mItems.get(key);

        if(existsItem != null)
        {
            item.setCount(existsItem.getCount() + item.getCount());
        }

        if(item.getCount() > 0)
        {
            mItems.put(key, item);
        }
        else
        {
            mItems.remove(key);
        }
    }

    public void removeItem(BasketItem item)
    {
        mItems.remove(item.getRowid());
    }

    /**
     * Unlike decrementItem, this never removes the row, even when a negative count takes the total
     * to zero or below.
     */
    public void incrementItem(BasketItem item, int count)
    {
        BasketItem basketItem = mItems.get(item.getRowid());

        if (basketItem != null) basketItem.setCount(basketItem.getCount() + count);
    }

    public void decrementItem(BasketItem item, int count)
    {
        String id = item.getRowid();
        BasketItem basketItem = mItems.get(id);

        if (basketItem != null)
        {
            basketItem.setCount(basketItem.getCount() - count);

            if (basketItem.getCount() <= 0)
                mItems.remove(id);
        }
    }

    /**
     * Returns a new list on each call, holding the same item objects, in HashMap order.
     */
    public List<BasketItem> getItems()
    {
        return new ArrayList<>(mItems.values());
    }

    public boolean isEmpty()
    {
        return mItems.isEmpty();
    }

    public int getCount()
    {
        int count = 0;

        for(BasketItem item : mItems.values())
            count += item.getCount();

        return count;
    }

    public float getTotal()
    {
        float total = 0;

        // Float sum of count times unit price, e.g. counts 2 and 1 at prices 150 and 99 give 399.
        for(BasketItem item : mItems.values())
            total += item.getCount() * item.getPrice();

        return total;
    }
}
