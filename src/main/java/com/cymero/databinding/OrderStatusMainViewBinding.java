/*
 * Binds order_status_main_view: a CoordinatorLayout root with ten required descendants, four of
 * which are included layouts wrapped in their own binding classes. bind looks the IDs up in a
 * fixed order and binds each include right after finding it, so a failure inside an include
 * surfaces from that nested bind before the outer lookups go on. inflate creates the layout and
 * sends it through the same bind. The result nests bindings two levels deep, as errorView holds an
 * OrderStatusItemBinding of its own.
 */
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

public final class OrderStatusMainViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout clSheetContainerOrderStatus;

    /**
     * A nested binding: the error layout's own views are reached through its fields, such as
     * errorView.tvErrorMessage.
     */
    @NonNull
    public final OrderStatusErrorViewBinding errorView;

    @NonNull
    public final FrameLayout flStatusStateContainer;

    @NonNull
    public final ImageView ivCloseButton;

    @NonNull
    public final LinearLayout llStatusMainContainer;

    @NonNull
    public final LoaderFullscreenBlockingBinding loaderFullscreenBlocking;

    @NonNull
    public final NestedScrollView nsvBottomSheetOrderStatus;

    @NonNull
    public final OrderStatusDetailsViewBinding orderStatusDetails;

    @NonNull
    public final OrderStatusItemsViewBinding orderStatusItems;

    @NonNull
    public final TextView tvOrderDate;

    /**
     * The parameter order matches the field order. The root and clSheetContainerOrderStatus are both
     * CoordinatorLayout, so keep them in this order.
     */
    public OrderStatusMainViewBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout clSheetContainerOrderStatus,
            @NonNull OrderStatusErrorViewBinding errorView,
            @NonNull FrameLayout flStatusStateContainer,
            @NonNull ImageView ivCloseButton,
            @NonNull LinearLayout llStatusMainContainer,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlocking,
            @NonNull NestedScrollView nsvBottomSheetOrderStatus,
            @NonNull OrderStatusDetailsViewBinding orderStatusDetails,
            @NonNull OrderStatusItemsViewBinding orderStatusItems,
            @NonNull TextView tvOrderDate
    ) {
        this.rootView = rootView;
        this.clSheetContainerOrderStatus = clSheetContainerOrderStatus;
        this.errorView = errorView;
        this.flStatusStateContainer = flStatusStateContainer;
        this.ivCloseButton = ivCloseButton;
        this.llStatusMainContainer = llStatusMainContainer;
        this.loaderFullscreenBlocking = loaderFullscreenBlocking;
        this.nsvBottomSheetOrderStatus = nsvBottomSheetOrderStatus;
        this.orderStatusDetails = orderStatusDetails;
        this.orderStatusItems = orderStatusItems;
        this.tvOrderDate = tvOrderDate;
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
        // attachToRoot false lets the parent supply layout params without attaching; attaching
        // then needs a non-null parent.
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
        // id is set before every lookup, so each break leaves the ID that failed.
        missingId: {
            id = R.id.cl_sheet_container_order_status;
            // This CoordinatorLayout is a descendant, distinct from the root of the same type,
            // since the lookup never returns the root.
            CoordinatorLayout clSheetContainerOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (clSheetContainerOrderStatus == null) {
                break missingId;
            }

            id = R.id.error_view;
            // Held as a plain View since the nested binding performs the cast it needs.
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // OrderStatusErrorViewBinding.bind checks three more IDs inside the include and may
            // throw naming one of them, before fl_status_state_container is looked up.
            OrderStatusErrorViewBinding binding_errorBinding = OrderStatusErrorViewBinding.bind(errorView);

            id = R.id.fl_status_state_container;
            FrameLayout flStatusStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (flStatusStateContainer == null) {
                break missingId;
            }

            id = R.id.iv_close_button;
            ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseButton == null) {
                break missingId;
            }

            id = R.id.ll_status_main_container;
            LinearLayout llStatusMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (llStatusMainContainer == null) {
                break missingId;
            }

            id = R.id.loader_fullscreen_blocking;
            View loaderFullscreenBlocking = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlocking == null) {
                break missingId;
            }
            // The result is stored as loaderFullscreenBlocking; its bind runs here, before
            // nsv_bottom_sheet_order_status is checked.
            LoaderFullscreenBlockingBinding binding_loaderBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlocking);

            id = R.id.nsv_bottom_sheet_order_status;
            NestedScrollView nsvBottomSheetOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (nsvBottomSheetOrderStatus == null) {
                break missingId;
            }

            id = R.id.order_status_details;
            View orderStatusDetails = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusDetails == null) {
                break missingId;
            }
            // Each included view is bound as soon as it is found, so an error inside the details
            // layout is thrown before order_status_items is even looked up.
            OrderStatusDetailsViewBinding binding_detailsBinding = OrderStatusDetailsViewBinding.bind(orderStatusDetails);

            id = R.id.order_status_items;
            View orderStatusItems = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusItems == null) {
                break missingId;
            }
            OrderStatusItemsViewBinding binding_itemsBinding = OrderStatusItemsViewBinding.bind(orderStatusItems);

            id = R.id.tv_order_date;
            // tv_order_date is checked last, after all four nested binds, so it is reported
            // missing only when every include binds without error.
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            // All ten lookups and four nested binds have passed; only the root cast can still
            // fail, with ClassCastException.
            return new OrderStatusMainViewBinding((CoordinatorLayout) rootView, clSheetContainerOrderStatus,
                binding_errorBinding, flStatusStateContainer, ivCloseButton, llStatusMainContainer, binding_loaderBinding,
                nsvBottomSheetOrderStatus, binding_detailsBinding, binding_itemsBinding, tvOrderDate);
        }
        // Example: if the first five IDs resolve but loader_fullscreen_blocking does not, the
        // message ends with id/loader_fullscreen_blocking and the loader's own bind never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
