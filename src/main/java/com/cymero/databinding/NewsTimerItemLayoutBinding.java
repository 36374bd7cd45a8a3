/*
 * Binds news_timer_item_layout, a FrameLayout with two plain child Views under view_progress_bg
 * and view_progress. inflate builds the tree and delegates to bind. bind resolves the background
 * first and the progress view second, so if both are absent the message names view_progress_bg.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * A timer item consisting of a FrameLayout root and two child views, kept in argument order: the
 * first argument is viewProgressBg and the second is viewProgress.
 */
public final class NewsTimerItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View viewProgressBg;
    @NonNull
    public final View viewProgress;

    /**
     * Both child parameters are plain View, so nothing but their order distinguishes them.
     */
    public NewsTimerItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View viewProgressBg,
            @NonNull View viewProgress) {
        this.rootView = rootView;
        this.viewProgressBg = viewProgressBg;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsTimerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsTimerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the item when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.news_timer_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsTimerItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.view_progress_bg;
            // Typed View, so any view class under this id passes the lookup.
            View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBg == null) {
                break missingId;
            }

            id = R.id.view_progress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast.
            return new NewsTimerItemLayoutBinding((FrameLayout) rootView, viewProgressBg, viewProgress);
        }
        // id holds the id of whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
