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
            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.item_binding;
            View itemBinding = ViewBindings.findChildViewById(rootView, id);
            if (itemBinding == null) {
                break missingId;
            }
            OrderStatusItemBinding binding_itemBinding = OrderStatusItemBinding.bind(itemBinding);

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new OrderStatusErrorViewBinding((FrameLayout) rootView, retryButton,
                binding_itemBinding, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
