/*
 * Binds subscription_item_layout: a LinearLayout root with a SwitchMaterial under
 * sv_subscription_checker and a text view under tv_subscription_title. bind checks them with
 * nested ifs instead of a labeled block. id keeps the last id tried, so the error names whichever
 * lookup failed.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cymero.kfc_delivery.R;

public final class SubscriptionItemLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SwitchMaterial checkerSwitch;

    @NonNull
    public final TextView titleText;

    public SubscriptionItemLayoutBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull SwitchMaterial checkerSwitch,
                                          @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.checkerSwitch = checkerSwitch;
        this.titleText = titleText;
    }

    /**
     * Takes a parameter named view, which must be this layout's LinearLayout root.
     */
    @NonNull
    public static SubscriptionItemLayoutBinding bind(@NonNull View view) {
        // id starts at the switch and changes only after the switch is found, so a missing switch
        // leaves it pointing there.
        int id = R.id.sv_subscription_checker;
        // Explicit cast to SwitchMaterial, so a view of another class under this id throws
        // ClassCastException.
        SwitchMaterial checkerSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (checkerSwitch != null) {
            id = R.id.tv_subscription_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new SubscriptionItemLayoutBinding((LinearLayout) view, checkerSwitch, titleText);
            }
        }
        // Reached when either lookup returns null. With the switch missing the message names
        // sv_subscription_checker; with only the title missing it names tv_subscription_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscription_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
