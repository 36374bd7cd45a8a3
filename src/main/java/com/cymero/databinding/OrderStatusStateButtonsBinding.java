package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.RoundButton;

import ru.cymero.kfc_delivery.R;

/**
 * The four order action buttons: cancel, receipt, route and support.
 */
public final class OrderStatusStateButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundButton cancelButton;

    @NonNull
    public final RoundButton receiptButton;

    @NonNull
    public final RoundButton routeButton;

    @NonNull
    public final RoundButton supportButton;

    public OrderStatusStateButtonsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundButton cancelButton,
            @NonNull RoundButton receiptButton,
            @NonNull RoundButton routeButton,
            @NonNull RoundButton supportButton
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.receiptButton = receiptButton;
        this.routeButton = routeButton;
        this.supportButton = supportButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusStateButtonsBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.btn_receipt;
                RoundButton receiptButton = ViewBindings.findChildViewById(rootView, id);
                if (receiptButton != null) {
                    id = R.id.btn_route;
                    RoundButton routeButton = ViewBindings.findChildViewById(rootView, id);
                    if (routeButton != null) {
                        id = R.id.btn_support;
                        RoundButton supportButton = ViewBindings.findChildViewById(rootView, id);
                        if (supportButton != null) {
                            // The root is cast to ConstraintLayout only after all four buttons are
                            // found, so a wrong root type surfaces as ClassCastException, not a
                            // missing-view error.
                            return new OrderStatusStateButtonsBinding(
                                    (ConstraintLayout) rootView,
                                    cancelButton,
                                    receiptButton,
                                    routeButton,
                                    supportButton
                            );
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID does not resolve in these
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderStatusStateButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusStateButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_status_state_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
