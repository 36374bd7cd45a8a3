package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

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

    @NonNull
    public static OrderStatusMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusMainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_status_main_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusMainViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.content_coordinator;
            CoordinatorLayout contentCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (contentCoordinator == null) {
                break missingId;
            }

            id = R.id.error_binding;
            View errorBinding = ViewBindings.findChildViewById(rootView, id);
            if (errorBinding == null) {
                break missingId;
            }
            OrderStatusErrorViewBinding binding_errorBinding = OrderStatusErrorViewBinding.bind(errorBinding);

            id = R.id.empty_frame;
            FrameLayout emptyFrame = ViewBindings.findChildViewById(rootView, id);
            if (emptyFrame == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            View loaderBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderBinding == null) {
                break missingId;
            }
            LoaderFullscreenBlockingBinding binding_loaderBinding = LoaderFullscreenBlockingBinding.bind(loaderBinding);

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.details_binding;
            View detailsBinding = ViewBindings.findChildViewById(rootView, id);
            if (detailsBinding == null) {
                break missingId;
            }
            OrderStatusDetailsViewBinding binding_detailsBinding = OrderStatusDetailsViewBinding.bind(detailsBinding);

            id = R.id.items_binding;
            View itemsBinding = ViewBindings.findChildViewById(rootView, id);
            if (itemsBinding == null) {
                break missingId;
            }
            OrderStatusItemsViewBinding binding_itemsBinding = OrderStatusItemsViewBinding.bind(itemsBinding);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new OrderStatusMainViewBinding((CoordinatorLayout) rootView, contentCoordinator,
                binding_errorBinding, emptyFrame, imageView, contentLayout, binding_loaderBinding,
                scrollView, binding_detailsBinding, binding_itemsBinding, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
