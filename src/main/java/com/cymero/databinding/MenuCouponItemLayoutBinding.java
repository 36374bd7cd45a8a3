/*
 * Binds menu_coupon_item_layout, a ConstraintLayout coupon row with a price button, an inner
 * content ConstraintLayout, an image and a title. inflate creates the views and delegates to bind.
 * bind checks btn_menu_coupon_price, content_layout, iv_menu_coupon_image and tv_menu_coupon_title
 * in that order and builds the binding only when all four exist.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class MenuCouponItemLayoutBinding implements ViewBinding {
    /**
     * An android.widget.Button, not a custom button class; it is filled from
     * btn_menu_coupon_price.
     */
    @NonNull
    public final Button btnMenuCouponPrice;
    /**
     * An inner ConstraintLayout, distinct from rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivMenuCouponImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMenuCouponTitle;

    /**
     * Arguments map by position: button becomes btnMenuCouponPrice and constraintLayout becomes
     * contentLayout.
     */
    public MenuCouponItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivMenuCouponImage,
            @NonNull TextView tvMenuCouponTitle) {
        // Stores references only; direct callers must pass views from one menu_coupon_item_layout
        // tree, since nothing here checks that they belong together.
        this.rootView = rootView;
        this.btnMenuCouponPrice = button;
        this.contentLayout = constraintLayout;
        this.ivMenuCouponImage = ivMenuCouponImage;
        this.tvMenuCouponTitle = tvMenuCouponTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row is attached by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.menu_coupon_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuCouponItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_menu_coupon_price;
            // The price button is tried first, so a root with none of these ids reports
            // btn_menu_coupon_price.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // The root and this child are both ConstraintLayout; only the id tells them apart.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_menu_coupon_image;
            ImageView ivMenuCouponImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuCouponImage == null) {
                break missingId;
            }

            id = R.id.tv_menu_coupon_title;
            TextView tvMenuCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuCouponTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
            return new MenuCouponItemLayoutBinding((ConstraintLayout) rootView, button,
                constraintLayout, ivMenuCouponImage, tvMenuCouponTitle);
        }
        // id holds whichever of the four lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
