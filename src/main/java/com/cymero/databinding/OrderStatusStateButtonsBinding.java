/*
 * Binds order_status_state_buttons: a ConstraintLayout root with four required RoundButton views.
 * bind checks the IDs through nested ifs in the order cancel, receipt, route, support and throws
 * naming the first absent one; inflate and two order status state bindings both go through it.
 */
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

public final class OrderStatusStateButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundButton btnCancel;

    @NonNull
    public final RoundButton btnReceipt;

    @NonNull
    public final RoundButton btnRoute;

    @NonNull
    public final RoundButton btnSupport;

    /**
     * All four buttons share the RoundButton type, so any swap of the argument order compiles and
     * makes a field point at another button.
     */
    public OrderStatusStateButtonsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundButton btnCancel,
            @NonNull RoundButton btnReceipt,
            @NonNull RoundButton btnRoute,
            @NonNull RoundButton btnSupport
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReceipt = btnReceipt;
        this.btnRoute = btnRoute;
        this.btnSupport = btnSupport;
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
            // When this lookup fails the block is left by falling off its end, with id still
            // btn_cancel.
            id = R.id.btn_cancel;
            RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btn_receipt;
                RoundButton btnReceipt = ViewBindings.findChildViewById(rootView, id);
                if (btnReceipt != null) {
                    id = R.id.btn_route;
                    RoundButton btnRoute = ViewBindings.findChildViewById(rootView, id);
                    if (btnRoute != null) {
                        id = R.id.btn_support;
                        RoundButton btnSupport = ViewBindings.findChildViewById(rootView, id);
                        if (btnSupport != null) {
                            // The root cast runs only after all four buttons are found; an
                            // included buttons layout with another root class throws
                            // ClassCastException here.
                            return new OrderStatusStateButtonsBinding(
                                    (ConstraintLayout) rootView,
                                    btnCancel,
                                    btnReceipt,
                                    btnRoute,
                                    btnSupport
                            );
                        }
                        // Reached only when cancel, receipt and route exist but btn_support does
                        // not.
                        break missingId;
                    }
                    break missingId;
                }
                // Here btn_cancel was found and btn_receipt was not, so the message names
                // btn_receipt.
                break missingId;
            }
        }
        // getResourceName gives a package:type/entry string, for example ending in id/btn_route
        // when the route button is the first absent view.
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
        // attachToRoot false lets the parent supply layout params; attaching is optional and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.order_status_state_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
