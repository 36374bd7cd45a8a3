package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the root is stored. The button and text views passed to the constructor are reachable only
 * through the root's view tree.
 */
public final class OrderStatusCancelAlertLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public OrderStatusCancelAlertLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton acceptButton,
            @NonNull TextView descriptionText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
