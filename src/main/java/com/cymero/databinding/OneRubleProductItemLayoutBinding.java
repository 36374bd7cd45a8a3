package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One product row in the one-ruble list. The fields are final, so a recycled row keeps these views
 * and only their content changes.
 */
public final class OneRubleProductItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores the row's root and its button, icon, price and title views. Argument order differs
     * from field order, so callers must pass views by position.
     */
    public OneRubleProductItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
