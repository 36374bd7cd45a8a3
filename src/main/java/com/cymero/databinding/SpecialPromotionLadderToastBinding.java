package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Only the root layout is stored. The icon, card and the two texts are passed in but not kept, so
 * callers must reach them through the root.
 */
public final class SpecialPromotionLadderToastBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both text views share a type, so their order is not checked by the compiler.
     */
    public SpecialPromotionLadderToastBinding(@NonNull ConstraintLayout rootLayout,
                                               @NonNull ImageView iconImage,
                                               @NonNull MaterialCardView cardView,
                                               @NonNull TextView titleText,
                                               @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
