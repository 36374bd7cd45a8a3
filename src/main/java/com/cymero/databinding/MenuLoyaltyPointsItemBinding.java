package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the loyalty points item in the menu, with two icons, a title and a value text.
 */
public final class MenuLoyaltyPointsItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView secondIconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Arguments map by position: appCompatImageView becomes iconView and appCompatImageViewFirst
     * becomes secondIconView. appCompatTextView becomes titleText and appCompatTextViewFirst
     * becomes valueText.
     */
    public MenuLoyaltyPointsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView appCompatImageViewFirst,
            @NonNull AppCompatTextView appCompatTextViewFirst) {
        this.rootView = rootView;
        this.contentLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.secondIconView = appCompatImageViewFirst;
        this.valueText = appCompatTextViewFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
