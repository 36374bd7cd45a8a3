/*
 * Binds settings_payment_item, a LinearLayout holding an image under iv_payment_action and a text
 * under tv_payment. bind finds the image first and then the text, throwing for the first missing
 * one, and casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class SettingsPaymentItemBinding implements ViewBinding {

    /**
     * The root as LinearLayout. getRoot returns the same object typed as View.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivPaymentAction;

    @NonNull
    public final TextView tvPayment;

    public SettingsPaymentItemBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull ImageView ivPaymentAction,
                                       @NonNull TextView tvPayment) {
        this.rootLayout = rootLayout;
        this.ivPaymentAction = ivPaymentAction;
        this.tvPayment = tvPayment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the returned view is the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.settings_payment_item, parent, false);
        if (attachToParent) {
            // Only this branch uses parent, so a null parent requires attachToParent false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPaymentItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // If iv_payment_action is missing, tv_payment is never looked up and the message names
            // iv_payment_action.
            id = R.id.iv_payment_action;
            ImageView ivPaymentAction = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentAction == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            // The root cast runs after both lookups. A non-LinearLayout root throws
            // ClassCastException here.
            return new SettingsPaymentItemBinding((LinearLayout) rootView, ivPaymentAction, tvPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
