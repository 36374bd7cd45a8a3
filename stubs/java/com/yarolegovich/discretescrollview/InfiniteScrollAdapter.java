// Stand-in for discretescrollview's InfiniteScrollAdapter (unserved): loops a wrapped adapter's items.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> mWrapped;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        mWrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private boolean loops() {
        return mWrapped.getItemCount() > 1;
    }

    public int getRealPosition(int position) {
        return loops() ? position % mWrapped.getItemCount() : position;
    }

    /** The looped position of real index i nearest the middle of the loop. */
    public int getClosestPosition(int i) {
        // Unlike the library, which picks the looped position nearest the item now shown, this
        // stub counts from the loop's middle: with 3 items and i = 1, CENTER is 1073741823, a
        // multiple of 3, so it gives 1073741824.
        if (!loops()) return i;
        int n = mWrapped.getItemCount();
        return CENTER - CENTER % n + i;
    }

    @Override
    public int getItemCount() {
        return loops() ? Integer.MAX_VALUE : mWrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mWrapped.getItemViewType(getRealPosition(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mWrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        mWrapped.onBindViewHolder(holder, getRealPosition(position));
    }
}
