package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A frame that holds one status image.
 */
public final class OrderStatusItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public OrderStatusItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
