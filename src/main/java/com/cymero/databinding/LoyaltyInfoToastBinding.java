/*
 * Binds the loyalty_info_toast layout to typed fields: a FrameLayout root holding the message and
 * detailsMessage text views. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks each child up by id and either builds the binding or throws. The constructor only
 * stores references, so calling it directly is the one path that skips bind's checks.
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

import ru.cymero.kfc_delivery.R;

public final class LoyaltyInfoToastBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView detailsMessage;

    public LoyaltyInfoToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView detailsMessage) {
        this.rootView = rootView;
        this.message = message;
        this.detailsMessage = detailsMessage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyInfoToastBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyInfoToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the parent only supplies layout params and the
        // addView below does any attaching. Calling with attachToParent true and a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.loyalty_info_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyInfoToastBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.details_message;
            AppCompatTextView detailsMessage = ViewBindings.findChildViewById(rootView, id);
            if (detailsMessage == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new LoyaltyInfoToastBinding((FrameLayout) rootView, message, detailsMessage);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
