package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cymero.ui.view.Button;
import com.cymero.ui.view.progress.HorizontalProgressView;

/**
 * Binding for the loyalty levels screen: a progress view, its min and max labels, a level card and
 * a full-screen loader included as a nested binding.
 */
public final class LoyaltyLevelsFragmentBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;
    @NonNull
    public final FrameLayout loaderContainer;
    @NonNull
    public final AppCompatTextView levelTitleText;
    @NonNull
    public final AppCompatTextView maxPointsText;
    @NonNull
    public final AppCompatTextView minPointsText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final HorizontalProgressView progressView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Arguments are positional and differ from the field names. appCompatTextView becomes
     * levelTitleText, appCompatTextViewFirst becomes pointsText, Second becomes minPointsText,
     * Third becomes maxPointsText and Fourth becomes footerText. Reordering arguments silently
     * rebinds the labels.
     */
    public LoyaltyLevelsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button button,
            @NonNull HorizontalProgressView horizontalProgressView,
            @NonNull FrameLayout loaderContainer,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull AppCompatTextView appCompatTextView, @NonNull CardView cardView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextViewFirst,
            @NonNull MaterialTextView materialTextView,
            @NonNull AppCompatTextView appCompatTextViewSecond,
            @NonNull AppCompatTextView appCompatTextViewThird,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull AppCompatTextView appCompatTextViewFourth) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.button = button;
        this.progressView = horizontalProgressView;
        this.loaderContainer = loaderContainer;
        // The loader is a nested binding, not a view. Its own getRoot() gives the loader view
        // inside loaderContainer.
        this.loaderBinding = loaderFullscreenBlockingBinding;
        this.levelTitleText = appCompatTextView;
        this.cardView = cardView;
        this.iconView = appCompatImageView;
        this.pointsText = appCompatTextViewFirst;
        this.descriptionText = materialTextView;
        this.minPointsText = appCompatTextViewSecond;
        this.maxPointsText = appCompatTextViewThird;
        this.scrollView = nestedScrollView;
        this.footerText = appCompatTextViewFourth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
