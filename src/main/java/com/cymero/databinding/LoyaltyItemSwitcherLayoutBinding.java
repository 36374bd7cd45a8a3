/*
 * Binds loyalty_item_switcher_layout: a LinearLayout root with the tvPoints and tvRubles text
 * views. inflate creates the view tree and delegates to bind. bind resolves tv_points and then
 * tv_rubles and throws on the first one absent, so only a fully resolved pair reaches the
 * constructor.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class LoyaltyItemSwitcherLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvPoints;
    @NonNull
    public final AppCompatTextView tvRubles;

    /**
     * Both text parameters are AppCompatTextView, so swapped arguments compile and put points text
     * where rubles belong.
     */
    public LoyaltyItemSwitcherLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvRubles) {
        this.rootView = rootView;
        this.tvPoints = tvPoints;
        this.tvRubles = tvRubles;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyItemSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyItemSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching waits for addView when attachToParent is true.
        View root = inflater.inflate(R.layout.loyalty_item_switcher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyItemSwitcherLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookup order decides the reported id: if both views are missing, the message names
            // tv_points.
            id = R.id.tv_points;
            AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_rubles;
            AppCompatTextView tvRubles = ViewBindings.findChildViewById(rootView, id);
            if (tvRubles == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout with a different root type throws
            // ClassCastException.
            return new LoyaltyItemSwitcherLayoutBinding((LinearLayout) rootView, tvPoints,
                tvRubles);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
