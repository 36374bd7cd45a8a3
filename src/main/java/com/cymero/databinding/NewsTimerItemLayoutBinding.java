package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A timer item consisting of a FrameLayout root and two child views, kept in argument order: the
 * first argument is firstView and the second is secondView.
 */
public final class NewsTimerItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public NewsTimerItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View firstView,
            @NonNull View secondView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
