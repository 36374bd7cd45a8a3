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

/**
 * The status block: progress view, status, description, apologies and queue number texts.
 */
public final class OrderStatusStateInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView apologiesText;

    @NonNull
    public final OrderStatusProgressView progressView;

    @NonNull
    public final TextView queueNumberText;

    @NonNull
    public final TextView statusDescriptionText;

    @NonNull
    public final TextView statusText;

    /**
     * The progress view is the first argument after the root, and the queue number is last. This
     * differs from the field order.
     */
    public OrderStatusStateInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull OrderStatusProgressView progressView,
            @NonNull TextView apologiesText,
            @NonNull TextView statusText,
            @NonNull TextView statusDescriptionText,
            @NonNull TextView queueNumberText
    ) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.apologiesText = apologiesText;
        this.statusText = statusText;
        this.statusDescriptionText = statusDescriptionText;
        this.queueNumberText = queueNumberText;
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
            id = R.id.orderStatusProgressView;
            OrderStatusProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView != null) {
                id = R.id.tv_order_apologies;
                TextView apologiesText = ViewBindings.findChildViewById(rootView, id);
                if (apologiesText != null) {
                    id = R.id.tv_order_status;
                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                    if (statusText != null) {
                        id = R.id.tv_order_status_description;
                        TextView statusDescriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (statusDescriptionText != null) {
                            id = R.id.tv_queue_number;
                            TextView queueNumberText = ViewBindings.findChildViewById(rootView, id);
                            if (queueNumberText != null) {
                                // The root must be a ConstraintLayout. The cast happens only once
                                // all five children are found.
                                return new OrderStatusStateInfoBinding(
                                        (ConstraintLayout) rootView,
                                        progressView,
                                        apologiesText,
                                        statusText,
                                        statusDescriptionText,
                                        queueNumberText
                                );
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Every failed lookup lands here with id set to the first child that was not found.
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
        View root = inflater.inflate(R.layout.order_status_state_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
