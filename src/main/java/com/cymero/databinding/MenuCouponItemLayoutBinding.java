package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a menu coupon item. contentLayout is a nested ConstraintLayout distinct from
 * rootView, although both have the same type.
 */
public final class MenuCouponItemLayoutBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    /**
     * Arguments map by position: button becomes actionButton and constraintLayout becomes
     * contentLayout.
     */
    public MenuCouponItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.actionButton = button;
        this.contentLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
