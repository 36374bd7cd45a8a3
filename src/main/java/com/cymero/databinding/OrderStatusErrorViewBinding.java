package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Error state for order status: an embedded status image item, a message and a retry button.
 */
public final class OrderStatusErrorViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final OrderStatusItemBinding itemBinding;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final MaterialButton retryButton;

    /**
     * The retry button is the second parameter, ahead of the item binding and message, which
     * differs from the field order.
     */
    public OrderStatusErrorViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton retryButton,
            @NonNull OrderStatusItemBinding itemBinding,
            @NonNull AppCompatTextView messageText
    ) {
        this.rootView = rootView;
        this.itemBinding = itemBinding;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
