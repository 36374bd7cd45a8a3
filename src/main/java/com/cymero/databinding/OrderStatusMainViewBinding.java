package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The whole order status screen. The error, loader, details and items sections are nested
 * bindings, so their views are accessed through those objects.
 */
public final class OrderStatusMainViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout contentCoordinator;

    @NonNull
    public final OrderStatusErrorViewBinding errorBinding;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OrderStatusDetailsViewBinding detailsBinding;

    @NonNull
    public final OrderStatusItemsViewBinding itemsBinding;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order matches the field order. The root and contentCoordinator are both
     * CoordinatorLayout, so keep them in this order.
     */
    public OrderStatusMainViewBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout contentCoordinator,
            @NonNull OrderStatusErrorViewBinding errorBinding,
            @NonNull FrameLayout emptyFrame,
            @NonNull ImageView imageView,
            @NonNull LinearLayout contentLayout,
            @NonNull LoaderFullscreenBlockingBinding loaderBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull OrderStatusDetailsViewBinding detailsBinding,
            @NonNull OrderStatusItemsViewBinding itemsBinding,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.contentCoordinator = contentCoordinator;
        this.errorBinding = errorBinding;
        this.emptyFrame = emptyFrame;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.loaderBinding = loaderBinding;
        this.scrollView = scrollView;
        this.detailsBinding = detailsBinding;
        this.itemsBinding = itemsBinding;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
