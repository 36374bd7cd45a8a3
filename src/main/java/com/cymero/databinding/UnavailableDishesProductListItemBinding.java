/*
 * Binds unavailable_dishes_product_list_item: a LinearLayout root holding an image and two text
 * views under itemImage, itemName and itemPrice. bind finds them in that order, names the first
 * missing id in a NullPointerException, and casts the root last.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class UnavailableDishesProductListItemBinding implements ViewBinding {

    /**
     * The root, and what getRoot returns as a View.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView itemImage;

    /**
     * itemName and itemPrice are both AppCompatTextView and sit next to each other in the
     * constructor, so their order there matters.
     */
    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final AppCompatTextView itemPrice;

    /**
     * Public and unchecked. Swapping the two text arguments compiles and binds each field to the
     * other's view.
     */
    public UnavailableDishesProductListItemBinding(@NonNull LinearLayout rootLayout,
                                                    @NonNull ImageView itemImage,
                                                    @NonNull AppCompatTextView itemName,
                                                    @NonNull AppCompatTextView itemPrice) {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UnavailableDishesProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnavailableDishesProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater's result as the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.unavailable_dishes_product_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnavailableDishesProductListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.itemImage;
            // Searches below the root only. A view under itemImage that is not an ImageView throws
            // ClassCastException here.
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.itemName;
            AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            // Tried only after itemImage and itemName were found. With itemName also missing, this
            // lookup never runs.
            AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout is the last check before the binding exists.
            return new UnavailableDishesProductListItemBinding((LinearLayout) rootView, itemImage,
                itemName, itemPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
