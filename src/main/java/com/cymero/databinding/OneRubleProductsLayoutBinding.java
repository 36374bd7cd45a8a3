/*
 * Binds one_ruble_products_layout: a ConstraintLayout root and thirteen required descendants, one
 * of which is an included layout wrapped in LoaderFullscreenBlockingBinding. bind looks the IDs up
 * in a fixed order and stops at the first absent one, so the error names the first missing ID in
 * that order unless the nested loader bind throws first with one of its own. inflate creates the
 * layout and hands it to the same bind, so inflated and pre-existing views get identical checks.
 * The finished binding holds only final references to the found views.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.ExpandableTextView;
import com.cymero.ui.view.PriceProgressSeekBar;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class OneRubleProductsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnMenu;

    @NonNull
    public final ImageButton btnPromoCodeDetailsClose;

    @NonNull
    public final CoordinatorLayout clSheetContainer;

    @NonNull
    public final FrameLayout flConditionProgressContainer;

    /**
     * Declared with the project's ExpandableTextView type, so the view under tv_body_info must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final ExpandableTextView tvBodyInfo;

    @NonNull
    public final ImageView ivConditionStatusIcon;

    @NonNull
    public final FrameLayout flBtnMenuContainer;

    @NonNull
    public final RecyclerView rvPromoProducts;

    @NonNull
    public final NestedScrollView nsvBottomSheet;

    @NonNull
    public final PriceProgressSeekBar psbPriceProgress;

    @NonNull
    public final TextView tvConditionStatusText;

    @NonNull
    public final TextView tvTitle;

    /**
     * A nested binding rather than a view, so code reaches the loader's views through this
     * object's own members.
     */
    @NonNull
    public final LoaderFullscreenBlockingBinding includeFullscreenLoader;

    /**
     * The parameter order differs from the field declaration order, for example flBtnMenuContainer comes
     * before ivConditionStatusIcon. Callers must match this order, because several parameters share a type
     * (two FrameLayouts, two TextViews) and a swap compiles without error.
     */
    public OneRubleProductsLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnMenu,
            @NonNull ImageButton btnPromoCodeDetailsClose,
            @NonNull CoordinatorLayout clSheetContainer,
            @NonNull FrameLayout flConditionProgressContainer,
            @NonNull FrameLayout flBtnMenuContainer,
            @NonNull LoaderFullscreenBlockingBinding includeFullscreenLoader,
            @NonNull ImageView ivConditionStatusIcon,
            @NonNull NestedScrollView nsvBottomSheet,
            @NonNull PriceProgressSeekBar psbPriceProgress,
            @NonNull RecyclerView rvPromoProducts,
            @NonNull ExpandableTextView tvBodyInfo,
            @NonNull TextView tvTitle,
            @NonNull TextView tvConditionStatusText
    ) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.btnPromoCodeDetailsClose = btnPromoCodeDetailsClose;
        this.clSheetContainer = clSheetContainer;
        this.flConditionProgressContainer = flConditionProgressContainer;
        this.flBtnMenuContainer = flBtnMenuContainer;
        this.includeFullscreenLoader = includeFullscreenLoader;
        this.ivConditionStatusIcon = ivConditionStatusIcon;
        this.nsvBottomSheet = nsvBottomSheet;
        this.psbPriceProgress = psbPriceProgress;
        this.rvPromoProducts = rvPromoProducts;
        this.tvBodyInfo = tvBodyInfo;
        this.tvTitle = tvTitle;
        this.tvConditionStatusText = tvConditionStatusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OneRubleProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneRubleProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, as attachToRoot is false; attaching happens next
        // only if requested, and then a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.one_ruble_products_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneRubleProductsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every step assigns id before its lookup, so a break exits with id naming the view just
        // found absent.
        missingId: {
            id = R.id.btn_menu;
            // The first lookup; an empty or non-ViewGroup root makes it return null, so such a
            // root is reported as missing btn_menu.
            MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btn_promo_code_details_close;
            // ImageButton is matched by the assignment's checked cast; a view of another class
            // under this ID throws ClassCastException rather than reaching the break.
            ImageButton btnPromoCodeDetailsClose = ViewBindings.findChildViewById(rootView, id);
            if (btnPromoCodeDetailsClose == null) {
                break missingId;
            }

            id = R.id.cl_sheet_container;
            CoordinatorLayout clSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSheetContainer == null) {
                break missingId;
            }

            id = R.id.fl_condition_progress_container;
            FrameLayout flConditionProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (flConditionProgressContainer == null) {
                break missingId;
            }

            id = R.id.fl_btn_menu_container;
            FrameLayout flBtnMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBtnMenuContainer == null) {
                break missingId;
            }

            id = R.id.include_fullscreen_loader;
            // Kept as a plain View because only the nested binding below needs its concrete type.
            View includeFullscreenLoader = ViewBindings.findChildViewById(rootView, id);
            if (includeFullscreenLoader == null) {
                break missingId;
            }
            // The nested bind runs before the remaining seven lookups, so a missing view inside
            // the loader layout is thrown from there and can hide a later missing ID here.
            LoaderFullscreenBlockingBinding binding_loaderBinding = LoaderFullscreenBlockingBinding.bind(includeFullscreenLoader);

            id = R.id.iv_condition_status_icon;
            ImageView ivConditionStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConditionStatusIcon == null) {
                break missingId;
            }

            id = R.id.nsv_bottom_sheet;
            NestedScrollView nsvBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (nsvBottomSheet == null) {
                break missingId;
            }

            id = R.id.psb_price_progress;
            // psb_price_progress must be a PriceProgressSeekBar or subclass, since the lookup's
            // result is cast on assignment.
            PriceProgressSeekBar psbPriceProgress = ViewBindings.findChildViewById(rootView, id);
            if (psbPriceProgress == null) {
                break missingId;
            }

            id = R.id.rv_promo_products;
            RecyclerView rvPromoProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvPromoProducts == null) {
                break missingId;
            }

            id = R.id.tv_body_info;
            ExpandableTextView tvBodyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyInfo == null) {
                break missingId;
            }

            // tv_title is checked before tv_condition_status_text, the reverse of their field
            // order, which only matters for which ID the error names when both are absent.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_condition_status_text;
            TextView tvConditionStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tvConditionStatusText == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen lookups pass, so a wrong root type
            // surfaces as ClassCastException only in an otherwise complete layout.
            return new OneRubleProductsLayoutBinding((ConstraintLayout) rootView, btnMenu,
                btnPromoCodeDetailsClose, clSheetContainer, flConditionProgressContainer, flBtnMenuContainer, binding_loaderBinding,
                ivConditionStatusIcon, nsvBottomSheet, psbPriceProgress, rvPromoProducts, tvBodyInfo, tvTitle,
                tvConditionStatusText);
        }
        // Example: if the first five views are found but include_fullscreen_loader is not, id is
        // that ID and the message ends with id/include_fullscreen_loader; the nested loader bind
        // is then never called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
