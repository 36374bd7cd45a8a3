package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.progress.HorizontalProgressView;
import com.google.android.material.textview.MaterialTextView;

import ru.cymero.kfc_delivery.R;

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

    @NonNull
    public static LoyaltyLevelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyLevelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loyalty_levels_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyLevelsFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.progress_view;
            HorizontalProgressView horizontalProgressView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalProgressView == null) {
                break missingId;
            }

            id = R.id.loader_container;
            FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (loaderContainer == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            View loaderFullscreenBlockingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlockingBinding == null) {
                break missingId;
            }
            LoaderFullscreenBlockingBinding binding_loaderFullscreenBlockingBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlockingBinding);

            id = R.id.level_title_text;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.points_text;
            AppCompatTextView appCompatTextViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFirst == null) {
                break missingId;
            }

            id = R.id.description_text;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.min_points_text;
            AppCompatTextView appCompatTextViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewSecond == null) {
                break missingId;
            }

            id = R.id.max_points_text;
            AppCompatTextView appCompatTextViewThird = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewThird == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.footer_text;
            AppCompatTextView appCompatTextViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFourth == null) {
                break missingId;
            }

            return new LoyaltyLevelsFragmentBinding((FrameLayout) rootView, coordinatorLayout,
                button, horizontalProgressView, loaderContainer,
                binding_loaderFullscreenBlockingBinding, appCompatTextView, cardView,
                appCompatImageView, appCompatTextViewFirst, materialTextView,
                appCompatTextViewSecond, appCompatTextViewThird, nestedScrollView,
                appCompatTextViewFourth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
