/*
 * Binds order_status_error_view: a FrameLayout root with a close button, an error text and an
 * included order status item that is wrapped in OrderStatusItemBinding. bind looks the three IDs
 * up in order and binds the include as soon as it is found; inflate creates the layout and runs it
 * through the same bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusErrorViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final OrderStatusItemBinding orderStatusItem;

    @NonNull
    public final AppCompatTextView tvErrorMessage;

    @NonNull
    public final MaterialButton btnCloseErrorView;

    /**
     * Parameters come in lookup order while fields are declared in another; the types all differ,
     * so a misplaced argument does not compile.
     */
    public OrderStatusErrorViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton btnCloseErrorView,
            @NonNull OrderStatusItemBinding orderStatusItem,
            @NonNull AppCompatTextView tvErrorMessage
    ) {
        this.rootView = rootView;
        this.orderStatusItem = orderStatusItem;
        this.tvErrorMessage = tvErrorMessage;
        this.btnCloseErrorView = btnCloseErrorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_status_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusErrorViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_close_error_view;
            MaterialButton btnCloseErrorView = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseErrorView == null) {
                break missingId;
            }

            id = R.id.order_status_item;
            // Held as a plain View because OrderStatusItemBinding.bind does its own cast.
            View orderStatusItem = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusItem == null) {
                break missingId;
            }
            // The nested bind requires this view to be a FrameLayout with an iv_status_item_image
            // descendant, and throws its own missing-ID or cast error before tv_error_message is
            // checked.
            OrderStatusItemBinding binding_itemBinding = OrderStatusItemBinding.bind(orderStatusItem);

            id = R.id.tv_error_message;
            AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // The root cast runs last; anything but a FrameLayout throws ClassCastException here.
            return new OrderStatusErrorViewBinding((FrameLayout) rootView, btnCloseErrorView,
                binding_itemBinding, tvErrorMessage);
        }
        // Example: with the close button present and order_status_item absent, the message ends
        // with id/order_status_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
