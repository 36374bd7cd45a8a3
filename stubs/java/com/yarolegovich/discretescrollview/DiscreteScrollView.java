// Stand-in for discretescrollview's DiscreteScrollView (unserved): a horizontal RecyclerView that snaps
// items to its center, transforms them by their offset and reports the centered item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> mListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer mTransformer;
    private int mCurrent = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSnapHelper.attachToRecyclerView(this);
    }

    /**
     * Empty body, so the time is ignored, while the library uses it as the duration of item
     * transitions.
     */
    public void setItemTransitionTimeMillis(int millis) {
    }

    public void setSlideOnFling(boolean slideOnFling) {
        setOnFlingListener(slideOnFling ? null : mSnapHelper);
    }

    /**
     * Empty body, so the threshold is ignored, while the library uses it to limit how far a fling
     * slides.
     */
    public void setSlideOnFlingThreshold(int threshold) {
    }

    /**
     * Sets the view cache size, not the library's count of items laid out off screen beside the
     * centered one.
     */
    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mTransformer = transformer;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        mListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mTransformer == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getWidth() / 2f - center) / Math.max(1, child.getWidth());
            mTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        View centered = mSnapHelper.findSnapView(getLayoutManager());
        if (centered == null) return;
        int position = getChildAdapterPosition(centered);
        if (position == mCurrent) return;
        mCurrent = position;
        for (OnItemChangedListener<ViewHolder> l : mListeners) {
            l.onCurrentItemChanged(getChildViewHolder(centered), position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
