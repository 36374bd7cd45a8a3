/*
 * Binds order_history_product_item: a ConstraintLayout root with an icon, a returned label card
 * and three text views. bind walks the five IDs through nested checks and throws naming the first
 * absent one; inflate creates the layout and passes it to bind. Unlike most bindings here, bind
 * casts the root before any lookup.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OrderHistoryProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardView labelReturned;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tvProductModifications;

    @NonNull
    public final TextView titleText;

    /**
     * priceText, tvProductModifications and titleText are all TextView, so their argument order is
     * unchecked by the compiler.
     */
    public OrderHistoryProductItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull CardView labelReturned,
            @NonNull TextView priceText,
            @NonNull TextView tvProductModifications,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelReturned = labelReturned;
        this.priceText = priceText;
        this.tvProductModifications = tvProductModifications;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderHistoryProductItemBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root of another class throws ClassCastException
        // even when every child is present.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            // The field names differ from the IDs: icon comes from iv_product_icon, priceText from
            // tv_price and titleText from tv_product_title.
            id = R.id.iv_product_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            // If this first lookup fails, control falls off the end of the labeled block with id
            // still set to iv_product_icon; no break is needed.
            if (icon != null) {
                id = R.id.label_returned;
                CardView labelReturned = ViewBindings.findChildViewById(rootView, id);
                if (labelReturned != null) {
                    id = R.id.tv_price;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = R.id.tv_product_modifications;
                        TextView tvProductModifications = ViewBindings.findChildViewById(rootView, id);
                        if (tvProductModifications != null) {
                            id = R.id.tv_product_title;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                return new OrderHistoryProductItemBinding(
                                        rootLayout,
                                        icon,
                                        labelReturned,
                                        priceText,
                                        tvProductModifications,
                                        titleText
                                );
                            }
                            // Each break sits after a failed inner check, so id holds that level's
                            // ID: here tv_product_title when only the title is absent.
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // Example: icon and label present, tv_price absent, then id is tv_price and the message
        // ends with id/tv_price.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderHistoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderHistoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below on request and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.order_history_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
