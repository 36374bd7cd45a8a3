package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.ExpandableTextView;
import com.cymero.ui.view.PriceProgressSeekBar;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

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

    @NonNull
    public static OneRubleProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneRubleProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.one_ruble_products_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneRubleProductsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.buy_button;
            MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.overlay_frame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            View loaderBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderBinding == null) {
                break missingId;
            }
            LoaderFullscreenBlockingBinding binding_loaderBinding = LoaderFullscreenBlockingBinding.bind(loaderBinding);

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.price_seek_bar;
            PriceProgressSeekBar priceSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (priceSeekBar == null) {
                break missingId;
            }

            id = R.id.products_list;
            RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.id.description_text;
            ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new OneRubleProductsLayoutBinding((ConstraintLayout) rootView, buyButton,
                backButton, coordinatorLayout, frameLayout, overlayFrame, binding_loaderBinding,
                imageView, scrollView, priceSeekBar, productsList, descriptionText, titleText,
                subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
