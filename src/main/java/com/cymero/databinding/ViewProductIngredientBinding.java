/*
 * Binds view_product_ingredient: a ConstraintLayout root with an ImageView under iv_close and a
 * TextView under tv_name. The constructor's parameters are named iconImage and nameText but are
 * stored as ivClose and tvName. bind finds the two ids in that order, names the first missing one
 * in a NullPointerException, and casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class ViewProductIngredientBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvName;

    /**
     * iconImage goes to ivClose and nameText to tvName. The parameter names differ from the
     * fields, but the mapping is one to one.
     */
    public ViewProductIngredientBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull ImageView iconImage,
                                         @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.ivClose = iconImage;
        this.tvName = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewProductIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProductIngredientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.view_product_ingredient, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProductIngredientBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.iv_close;
            // The local named iconImage holds the view under iv_close. If it is missing, the
            // search ends with iv_close in the message.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Both children exist here. A root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ViewProductIngredientBinding((ConstraintLayout) rootView, iconImage,
                nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
