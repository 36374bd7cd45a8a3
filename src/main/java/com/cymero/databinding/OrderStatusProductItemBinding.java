/*
 * Binds order_status_product_item: a ConstraintLayout root with an image, a returned label card, a
 * modifiers container and four text views. bind looks the seven IDs up in a fixed order and throws
 * naming the first absent one; inflate creates the layout and passes it to the same bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OrderStatusProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llModifiersContainer;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final CardView labelReturned;

    @NonNull
    public final AppCompatTextView tvItemTitle;

    @NonNull
    public final AppCompatTextView tvItemPrice;

    @NonNull
    public final AppCompatTextView tvItemPriceWithDiscount;

    @NonNull
    public final AppCompatTextView tvItemCount;

    /**
     * The parameter order follows the lookups, not the fields; the four AppCompatTextView
     * parameters are interchangeable to the compiler, so a swapped title and price would compile
     * and misbind.
     */
    public OrderStatusProductItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItem,
            @NonNull CardView labelReturned,
            @NonNull LinearLayout llModifiersContainer,
            @NonNull AppCompatTextView tvItemTitle,
            @NonNull AppCompatTextView tvItemPrice,
            @NonNull AppCompatTextView tvItemPriceWithDiscount,
            @NonNull AppCompatTextView tvItemCount
    ) {
        this.rootView = rootView;
        this.llModifiersContainer = llModifiersContainer;
        this.ivItem = ivItem;
        this.labelReturned = labelReturned;
        this.tvItemTitle = tvItemTitle;
        this.tvItemPrice = tvItemPrice;
        this.tvItemPriceWithDiscount = tvItemPriceWithDiscount;
        this.tvItemCount = tvItemCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStatusProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attachToRoot is false; attachment is a separate
        // step that requires a non-null parent when asked for.
        View root = inflater.inflate(R.layout.order_status_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStatusProductItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step assigns id before looking, so a break leaves id naming the absent view.
        missingId: {
            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.label_returned;
            // The same label_returned ID is used by OrderHistoryProductItemBinding, each lookup
            // scoped to its own root.
            CardView labelReturned = ViewBindings.findChildViewById(rootView, id);
            if (labelReturned == null) {
                break missingId;
            }

            id = R.id.ll_modifiers_container;
            // The modifiers container is looked up third even though its field is declared first
            // after the root; only the constructor's parameter order matters for wiring.
            LinearLayout llModifiersContainer = ViewBindings.findChildViewById(rootView, id);
            if (llModifiersContainer == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_price;
            AppCompatTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_price_with_discount;
            // Looked up right after tv_item_price; both are required, so a layout without the
            // discounted price text fails bind.
            AppCompatTextView tvItemPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPriceWithDiscount == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            // Runs only when all seven views exist; a root that is not a ConstraintLayout then
            // throws ClassCastException.
            return new OrderStatusProductItemBinding((ConstraintLayout) rootView, ivItem,
                labelReturned, llModifiersContainer, tvItemTitle, tvItemPrice, tvItemPriceWithDiscount, tvItemCount);
        }
        // Example: if iv_item, label_returned and ll_modifiers_container resolve but tv_item_title
        // does not, the message ends with id/tv_item_title and the price views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
