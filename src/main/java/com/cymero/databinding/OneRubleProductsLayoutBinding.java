package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.ui.view.ExpandableTextView;
import com.cymero.ui.view.PriceProgressSeekBar;

/**
 * Binds the one-ruble products screen: header, description, products list, price progress bar, buy
 * button and a blocking loader.
 */
public final class OneRubleProductsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ExpandableTextView descriptionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final RecyclerView productsList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PriceProgressSeekBar priceSeekBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;

    /**
     * The parameter order differs from the field declaration order, for example overlayFrame comes
     * before imageView. Callers must match this order, because several parameters share a type
     * (two FrameLayouts, two TextViews) and a swap compiles without error.
     */
    public OneRubleProductsLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buyButton,
            @NonNull ImageButton backButton,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout overlayFrame,
            @NonNull LoaderFullscreenBlockingBinding loaderBinding,
            @NonNull ImageView imageView,
            @NonNull NestedScrollView scrollView,
            @NonNull PriceProgressSeekBar priceSeekBar,
            @NonNull RecyclerView productsList,
            @NonNull ExpandableTextView descriptionText,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.overlayFrame = overlayFrame;
        this.loaderBinding = loaderBinding;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.priceSeekBar = priceSeekBar;
        this.productsList = productsList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
