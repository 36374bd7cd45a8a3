/*
 * Binds store_of_future_info_layout: a ConstraintLayout root with two text views, tv_cell_number
 * and tv_pin_number. bind looks them up in that order, names the first missing one in a
 * NullPointerException, and casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class StoreOfFutureInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * tvCellNumber and tvPinNumber share a type, and the constructor takes them in that order.
     */
    @NonNull
    public final TextView tvCellNumber;

    @NonNull
    public final TextView tvPinNumber;

    /**
     * Public and unchecked. Swapping the two TextView arguments compiles and binds each field to
     * the other's view.
     */
    public StoreOfFutureInfoLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull TextView tvCellNumber,
                                           @NonNull TextView tvPinNumber) {
        this.rootLayout = rootLayout;
        this.tvCellNumber = tvCellNumber;
        this.tvPinNumber = tvPinNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StoreOfFutureInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreOfFutureInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so bind receives the ConstraintLayout root, not parent.
        View root = inflater.inflate(R.layout.store_of_future_info_layout, parent, false);
        if (attachToParent) {
            // Used only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreOfFutureInfoLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // A missing tv_cell_number stops the search before tv_pin_number is tried, so only the
            // cell number id is named.
            id = R.id.tv_cell_number;
            TextView tvCellNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCellNumber == null) {
                break missingId;
            }

            id = R.id.tv_pin_number;
            TextView tvPinNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPinNumber == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new StoreOfFutureInfoLayoutBinding((ConstraintLayout) rootView, tvCellNumber,
                tvPinNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
