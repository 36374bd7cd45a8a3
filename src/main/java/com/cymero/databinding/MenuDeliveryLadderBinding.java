/*
 * Binds menu_delivery_ladder, a LinearLayout with a data container, a price text and a
 * DeliveryLadderView. bind uses nested null checks with i tracking the id being tried, and both
 * inflate overloads finish in bind. MenuLayoutBinding calls this bind on the root of its
 * include_delivery_ladder include, so a missing view here surfaces while the menu screen is being
 * bound.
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

import com.cymero.ui.view.checkout.DeliveryLadderView;

import ru.cymero.kfc_delivery.R;

public final class MenuDeliveryLadderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout ladderContainer;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DeliveryLadderView ladderView;

    /**
     * linearLayout is stored as ladderContainer, textView as priceText and deliveryLadderView as
     * ladderView.
     */
    public MenuDeliveryLadderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull DeliveryLadderView deliveryLadderView) {
        this.rootView = rootView;
        this.ladderContainer = linearLayout;
        this.priceText = textView;
        this.ladderView = deliveryLadderView;
    }

    @NonNull
    public static MenuDeliveryLadderBinding bind(@NonNull View view) {
        // i is updated before each lookup; when a check fails, control drops through every
        // enclosing if to the throw with i naming that view, for example tvLadderPrice when the
        // container exists but the price text does not.
        int i = R.id.llLadderDataContainer;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llLadderDataContainer);
        if (linearLayout != null) {
            i = R.id.tvLadderPrice;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvLadderPrice);
            if (textView != null) {
                i = R.id.viewDeliveryLadder;
                DeliveryLadderView deliveryLadderView = ViewBindings.findChildViewById(view, R.id.viewDeliveryLadder);
                if (deliveryLadderView != null) {
                    // Reached only when all three views exist; the root must be a LinearLayout for
                    // the cast.
                    return new MenuDeliveryLadderBinding((LinearLayout) view,
                            linearLayout, textView, deliveryLadderView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuDeliveryLadderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuDeliveryLadderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the root when asked.
        View root = inflater.inflate(R.layout.menu_delivery_ladder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
