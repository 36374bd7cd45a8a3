/*
 * Keeps the items in one list that subclasses reach through mItems and getItem, and pairs each
 * change with the matching RecyclerView notice.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items of type T. */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mItems = new ArrayList<>();

    /** Shows a copy of items (none for null). */
    public void setItems(List<T> items) {
        mItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the view out of
     * step.
     */
    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public void remove(int position) {
        // An invalid position throws from List.remove before any notice is sent.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }
}
