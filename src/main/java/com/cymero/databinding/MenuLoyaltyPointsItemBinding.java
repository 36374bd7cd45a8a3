/*
 * Binds menu_loyalty_points_item, a ConstraintLayout with a product image and name plus an add
 * control made of an inner ConstraintLayout with its own image and text. inflate creates the tree
 * and hands it to bind. bind checks btn_add_menu_loyalty, btn_add_menu_loyalty_image,
 * tv_loyalty_product_name, iv_loyalty_product_image and btn_add_menu_loyalty_text in that order
 * and builds the binding only if all five are found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class MenuLoyaltyPointsItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnAddMenuLoyaltyImage;
    @NonNull
    public final AppCompatImageView ivLoyaltyProductImage;
    /**
     * An inner ConstraintLayout, not the root; btnAddMenuLoyaltyImage and btnAddMenuLoyaltyText
     * are looked up from rootView, not from this layout.
     */
    @NonNull
    public final ConstraintLayout btnAddMenuLoyalty;
    @NonNull
    public final AppCompatTextView tvLoyaltyProductName;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnAddMenuLoyaltyText;

    /**
     * Arguments map by position: appCompatImageView becomes btnAddMenuLoyaltyImage and appCompatImageViewFirst
     * becomes ivLoyaltyProductImage. appCompatTextView becomes tvLoyaltyProductName and appCompatTextViewFirst
     * becomes btnAddMenuLoyaltyText.
     */
    public MenuLoyaltyPointsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView appCompatImageViewFirst,
            @NonNull AppCompatTextView appCompatTextViewFirst) {
        // The image and text parameters alternate between two AppCompatImageView and two
        // AppCompatTextView, so a swapped pair at a call site compiles and only shows as the wrong
        // image or text.
        this.rootView = rootView;
        this.btnAddMenuLoyalty = constraintLayout;
        this.btnAddMenuLoyaltyImage = appCompatImageView;
        this.tvLoyaltyProductName = appCompatTextView;
        this.ivLoyaltyProductImage = appCompatImageViewFirst;
        this.btnAddMenuLoyaltyText = appCompatTextViewFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuLoyaltyPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuLoyaltyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the item when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.menu_loyalty_points_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuLoyaltyPointsItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_add_menu_loyalty;
            // The add control is checked first; a layout lacking it is reported as
            // btn_add_menu_loyalty before any other view is searched.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.btn_add_menu_loyalty_image;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.tv_loyalty_product_name;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            // The product image is checked after the product name, so with both missing the
            // message names tv_loyalty_product_name.
            id = R.id.iv_loyalty_product_image;
            AppCompatImageView appCompatImageViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageViewFirst == null) {
                break missingId;
            }

            id = R.id.btn_add_menu_loyalty_text;
            AppCompatTextView appCompatTextViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFirst == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new MenuLoyaltyPointsItemBinding((ConstraintLayout) rootView, constraintLayout,
                appCompatImageView, appCompatTextView, appCompatImageViewFirst,
                appCompatTextViewFirst);
        }
        // id holds the first of the five lookups that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
