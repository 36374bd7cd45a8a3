/*
 * Binds loyalty_levels_fragment, a FrameLayout screen. It holds a coordinator sheet container, a
 * nested scroll view, level name and percentage texts, a HorizontalProgressView, a description
 * card, close controls and an included fullscreen loader. inflate builds the tree and passes the
 * root to bind, which resolves thirteen direct children and one include in a fixed order and
 * throws on the first gap. The loader include's root is found like any other view, then handed to
 * LoaderFullscreenBlockingBinding.bind, so its views are reached through a nested binding object.
 * The constructor takes its arguments in bind's lookup order, which is not field order.
 */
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

public final class LoyaltyLevelsFragmentBinding implements ViewBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final CardView indicatorProgressDescriptionCard;
    @NonNull
    public final MaterialTextView indicatorProgressDescription;
    @NonNull
    public final AppCompatTextView loyaltyLevelsDetails;
    @NonNull
    public final CoordinatorLayout clSheetContainer;

    /**
     * Holds the nested binding built from the include_fullscreen_loader root rather than a View;
     * the loader's views are reached through its fields.
     */
    @NonNull
    public final LoaderFullscreenBlockingBinding includeFullscreenLoader;
    @NonNull
    public final FrameLayout loaderContainer;
    @NonNull
    public final AppCompatTextView levelName;
    @NonNull
    public final AppCompatTextView percentageDescription;
    @NonNull
    public final AppCompatTextView mainProcentTitleDesciption;
    @NonNull
    public final AppCompatTextView levelPercentage;
    /**
     * Filled from R.id.discrete_progress; the field follows that id's name, not the
     * HorizontalProgressView type.
     */
    @NonNull
    public final HorizontalProgressView discreteProgress;
    /**
     * The same object getRoot returns; bind fills it by casting the view it was given to
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NestedScrollView nsvBottomSheet;
    @NonNull
    public final AppCompatImageView ivCloseBtn;

    /**
     * Arguments are positional and differ from the field names. appCompatTextView becomes
     * levelName, appCompatTextViewFirst becomes levelPercentage, Second becomes mainProcentTitleDesciption,
     * Third becomes percentageDescription and Fourth becomes loyaltyLevelsDetails. Reordering arguments silently
     * rebinds the labels.
     */
    public LoyaltyLevelsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout clSheetContainer, @NonNull Button closeButton,
            @NonNull HorizontalProgressView horizontalProgressView,
            @NonNull FrameLayout loaderContainer,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull AppCompatTextView appCompatTextView, @NonNull CardView indicatorProgressDescriptionCard,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextViewFirst,
            @NonNull MaterialTextView materialTextView,
            @NonNull AppCompatTextView appCompatTextViewSecond,
            @NonNull AppCompatTextView appCompatTextViewThird,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull AppCompatTextView appCompatTextViewFourth) {
        // The @NonNull annotations only guide tools; nothing here rejects null, so only bind
        // guarantees every field is set.
        this.rootView = rootView;
        this.clSheetContainer = clSheetContainer;
        this.closeButton = closeButton;
        this.discreteProgress = horizontalProgressView;
        this.loaderContainer = loaderContainer;
        this.includeFullscreenLoader = loaderFullscreenBlockingBinding;
        this.levelName = appCompatTextView;
        this.indicatorProgressDescriptionCard = indicatorProgressDescriptionCard;
        this.ivCloseBtn = appCompatImageView;
        this.levelPercentage = appCompatTextViewFirst;
        this.indicatorProgressDescription = materialTextView;
        this.mainProcentTitleDesciption = appCompatTextViewSecond;
        this.percentageDescription = appCompatTextViewThird;
        this.nsvBottomSheet = nestedScrollView;
        this.loyaltyLevelsDetails = appCompatTextViewFourth;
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
        // The parent only supplies layout params during inflation; the view is attached by addView
        // when attachToParent is true, and a null parent with attachToParent true throws
        // NullPointerException there.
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
            // cl_sheet_container is tried first, so a root lacking every one of these ids is
            // reported as cl_sheet_container.
            id = R.id.cl_sheet_container;
            CoordinatorLayout clSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSheetContainer == null) {
                break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.discrete_progress;
            HorizontalProgressView horizontalProgressView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalProgressView == null) {
                break missingId;
            }

            id = R.id.loader_container;
            FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (loaderContainer == null) {
                break missingId;
            }

            // The include is checked as a plain View first; if its root id is absent, the outer
            // message names include_fullscreen_loader.
            id = R.id.include_fullscreen_loader;
            View loaderFullscreenBlockingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlockingBinding == null) {
                break missingId;
            }
            // The nested bind runs before level_name and the later lookups, so any failure inside
            // it surfaces ahead of any missing outer view further down the chain.
            LoaderFullscreenBlockingBinding binding_loaderFullscreenBlockingBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlockingBinding);

            id = R.id.level_name;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.indicator_progress_description_card;
            CardView indicatorProgressDescriptionCard = ViewBindings.findChildViewById(rootView, id);
            if (indicatorProgressDescriptionCard == null) {
                break missingId;
            }

            // The close image is a separate view from closeButton and is stored as ivCloseBtn.
            id = R.id.iv_close_btn;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.level_percentage;
            AppCompatTextView appCompatTextViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFirst == null) {
                break missingId;
            }

            id = R.id.indicator_progress_description;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.main_procent_title_desciption;
            AppCompatTextView appCompatTextViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewSecond == null) {
                break missingId;
            }

            id = R.id.percentage_description;
            AppCompatTextView appCompatTextViewThird = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewThird == null) {
                break missingId;
            }

            id = R.id.nsv_bottom_sheet;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.loyalty_levels_details;
            AppCompatTextView appCompatTextViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFourth == null) {
                break missingId;
            }

            // Casting to FrameLayout requires the layout root to be a FrameLayout; otherwise
            // ClassCastException is thrown only after all fourteen lookups have succeeded.
            return new LoyaltyLevelsFragmentBinding((FrameLayout) rootView, clSheetContainer,
                closeButton, horizontalProgressView, loaderContainer,
                binding_loaderFullscreenBlockingBinding, appCompatTextView, indicatorProgressDescriptionCard,
                appCompatImageView, appCompatTextViewFirst, materialTextView,
                appCompatTextViewSecond, appCompatTextViewThird, nestedScrollView,
                appCompatTextViewFourth);
        }
        // Reached only through a break, with id set to the failing lookup; for example, a layout
        // that has every view up to percentage_description but lacks nsv_bottom_sheet reports
        // nsv_bottom_sheet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
