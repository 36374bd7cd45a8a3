/*
 * Binds order_status_state_info: a ConstraintLayout root with the project's
 * OrderStatusProgressView and four text views. bind walks the five IDs through nested ifs and
 * throws naming the first absent one; inflate and the click-collect and delivery state bindings
 * all reach it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.order.OrderStatusProgressView;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusStateInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOrderApologies;

    @NonNull
    public final OrderStatusProgressView orderStatusProgressView;

    @NonNull
    public final TextView tvQueueNumber;

    @NonNull
    public final TextView tvOrderStatusDescription;

    @NonNull
    public final TextView tvOrderStatus;

    /**
     * Four TextView parameters follow the progress view, so their order is unchecked by the
     * compiler; the argument order in bind matches it.
     */
    public OrderStatusStateInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull OrderStatusProgressView orderStatusProgressView,
            @NonNull TextView tvOrderApologies,
            @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderStatusDescription,
            @NonNull TextView tvQueueNumber
    ) {
        this.rootView = rootView;
        this.orderStatusProgressView = orderStatusProgressView;
        this.tvOrderApologies = tvOrderApologies;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusDescription = tvOrderStatusDescription;
        this.tvQueueNumber = tvQueueNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusStateInfoBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // This ID is written in camel case, unlike the others, so it must be referenced
            // exactly as orderStatusProgressView.
            id = R.id.orderStatusProgressView;
            OrderStatusProgressView orderStatusProgressView = ViewBindings.findChildViewById(rootView, id);
            // When this first lookup fails, control leaves the labeled block by reaching its end,
            // with id still naming the progress view.
            if (orderStatusProgressView != null) {
                id = R.id.tv_order_apologies;
                TextView tvOrderApologies = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderApologies != null) {
                    id = R.id.tv_order_status;
                    TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
                    if (tvOrderStatus != null) {
                        id = R.id.tv_order_status_description;
                        TextView tvOrderStatusDescription = ViewBindings.findChildViewById(rootView, id);
                        if (tvOrderStatusDescription != null) {
                            id = R.id.tv_queue_number;
                            TextView tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
                            if (tvQueueNumber != null) {
                                // The root cast follows the five lookups; an included state info
                                // layout with another root class throws ClassCastException here.
                                return new OrderStatusStateInfoBinding(
                                        (ConstraintLayout) rootView,
                                        orderStatusProgressView,
                                        tvOrderApologies,
                                        tvOrderStatus,
                                        tvOrderStatusDescription,
                                        tvQueueNumber
                                );
                            }
                            // Reached when the first four views exist but tv_queue_number does
                            // not.
                            break missingId;
                        }
                        break missingId;
                    }
                    // Reached when tv_order_status is absent after the first two views were found.
                    break missingId;
                }
                // Here the progress view was found but tv_order_apologies was not.
                break missingId;
            }
        }
        // Example: the first three views present and tv_order_status_description absent, so the
        // break before it leaves id at that ID and the message ends with
        // id/tv_order_status_description.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderStatusStateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusStateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.order_status_state_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
