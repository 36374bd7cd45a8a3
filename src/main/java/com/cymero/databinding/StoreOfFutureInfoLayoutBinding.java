package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the store info block. The title and description texts share one type, so their order
 * in the constructor must match.
 */
public final class StoreOfFutureInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    public StoreOfFutureInfoLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull TextView titleText,
                                           @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
