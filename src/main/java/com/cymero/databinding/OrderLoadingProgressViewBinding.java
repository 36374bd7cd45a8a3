package com.cymero.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is the ProgressBar itself, so getRoot() and rootView are the same view.
 */
public final class OrderLoadingProgressViewBinding implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    public OrderLoadingProgressViewBinding(
            @NonNull ProgressBar rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
