package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and content layout are stored. The other views passed in are not kept as fields.
 */
public final class OrderStatusProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    public OrderStatusProductItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull CardView returnedLabel,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView modificationsText,
            @NonNull AppCompatTextView counterText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
