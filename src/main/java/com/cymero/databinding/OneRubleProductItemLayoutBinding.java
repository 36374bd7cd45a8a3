/*
 * Binds one_ruble_product_item_layout: bind looks up a price button, an image and two text views
 * below a ConstraintLayout root, stopping at the first absent ID, and inflate creates a fresh
 * layout and passes it through the same bind. The binding then only holds these views in final
 * fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class OneRubleProductItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPrice;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * tvCount and tvTitle share a type, so swapping them in a call compiles but binds the count
     * text to the title field.
     */
    public OneRubleProductItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPrice,
            @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatTextView tvCount,
            @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnPrice = btnPrice;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OneRubleProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneRubleProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params while attachToRoot stays false; attachment is done below
        // only on request, with a null parent then throwing NullPointerException.
        View root = inflater.inflate(R.layout.one_ruble_product_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneRubleProductItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup sets id first, so the break leaves it naming the view that was not found.
        missingId: {
            id = R.id.btn_price;
            // The generic lookup casts at the assignment, so a view with this ID but another class
            // throws ClassCastException instead of the missing-ID exception.
            AppCompatButton btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root cast comes last and fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new OneRubleProductItemLayoutBinding((ConstraintLayout) rootView, btnPrice,
                ivImage, tvCount, tvTitle);
        }
        // Example: with btn_price and iv_image present but tv_count absent, id is tv_count and the
        // message ends with id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
