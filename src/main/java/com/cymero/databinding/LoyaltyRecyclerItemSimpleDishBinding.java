package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cymero.modules.product.presentation.ui.simple_product.ProductActionButtonsView;

/**
 * Binding for a loyalty dish item, with name, price, calories and points labels, a product
 * composition section and action buttons.
 */
public final class LoyaltyRecyclerItemSimpleDishBinding implements ViewBinding {
    @NonNull
    public final ProductActionButtonsView actionButtonsView;
    @NonNull
    public final AppCompatTextView caloriesText;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProductCompositionLayoutBinding compositionBinding;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The positional mapping is easy to confuse. textView becomes nameText and textViewFirst
     * becomes priceText. appCompatTextView becomes caloriesText and appCompatTextViewFirst becomes
     * pointsText.
     */
    public LoyaltyRecyclerItemSimpleDishBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView, @NonNull FlexboxLayout flexboxLayout,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull ProductCompositionLayoutBinding productCompositionLayoutBinding,
            @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textViewFirst, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextViewFirst,
            @NonNull ProductActionButtonsView productActionButtonsView) {
        this.rootView = rootView;
        this.nameText = textView;
        this.flexboxLayout = flexboxLayout;
        this.loaderBinding = loaderFullscreenBlockingBinding;
        // The composition section is held as a nested binding, so its views are reached through
        // compositionBinding rather than through this class.
        this.compositionBinding = productCompositionLayoutBinding;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.priceText = textViewFirst;
        this.caloriesText = appCompatTextView;
        this.pointsText = appCompatTextViewFirst;
        this.actionButtonsView = productActionButtonsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
