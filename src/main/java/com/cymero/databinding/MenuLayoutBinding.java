/*
 * Binds menu_layout, the menu screen's ConstraintLayout. It holds an app bar, toolbar, category
 * tabs, swipe-refresh, RecyclerViews for news, menu and coupons, a loyalty points view, a delivery
 * selector, a loader, an add-to-cart animation image and four included sub-layouts. inflate builds
 * the tree and passes the root to bind, which resolves fifteen direct children and four includes
 * in a fixed order and throws NullPointerException naming the first absent id. Each include's root
 * is found as a plain View and handed to that layout's own bind, so the four include fields are
 * binding objects rather than views.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.menu.ui.view.MenuToolbarView;
import com.cymero.ui.view.points.CustomLoyaltyPointsView;
import com.cymero.ui.view.selector.DeliveryServiceSelector;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.cymero.kfc_delivery.R;

public final class MenuLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout ablContainer;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final MenuToolbarView viewToolbar;
    @NonNull
    public final RecyclerView rvMenuCoupons;
    @NonNull
    public final ConstraintLayout clMenuCouponsContainer;
    /**
     * Nested binding from the layout_news_placeholder include; NewsPlaceholderLayoutBinding.bind
     * casts that include's root to LinearLayout.
     */
    @NonNull
    public final NewsPlaceholderLayoutBinding layoutNewsPlaceholder;
    /**
     * Nested binding built from the layout_special_promotion include root.
     */
    @NonNull
    public final SpecialPromotionBannerBinding layoutSpecialPromotion;
    @NonNull
    public final FrameLayout flCurrentOrderFragment;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Nested binding from include_delivery_ladder, built by MenuDeliveryLadderBinding.bind, which
     * throws if llLadderDataContainer, tvLadderPrice or viewDeliveryLadder is missing.
     */
    @NonNull
    public final MenuDeliveryLadderBinding includeDeliveryLadder;
    /**
     * Nested binding built from the layout_vpn_notice_section include root.
     */
    @NonNull
    public final VpnInfoSectionLayoutBinding layoutVpnNoticeSection;
    @NonNull
    public final LinearLayout llMenuLoader;
    @NonNull
    public final CustomLoyaltyPointsView menuLoyaltyView;
    @NonNull
    public final RecyclerView rvMenuRecycler;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.view_delivery_info and typed as DeliveryServiceSelector.
     */
    @NonNull
    public final DeliveryServiceSelector viewDeliveryInfo;
    @NonNull
    public final TabLayout tlCategoriesTabs;
    @NonNull
    public final TextView tvMenuCouponsTitle;
    /**
     * Filled from R.id.str_menu; the field keeps that id's name.
     */
    @NonNull
    public final SwipeRefreshLayout strMenu;

    @NonNull
    public final ImageView ivAddToCartAnim;

    /**
     * The positional arguments do not follow field order. recyclerView becomes rvNews,
     * recyclerViewFirst becomes rvMenuRecycler and recyclerViewSecond becomes rvMenuCoupons.
     * constraintLayout becomes clMenuCouponsContainer and constraintLayoutFirst becomes
     * headerLayout. The imageView argument becomes ivAddToCartAnim.
     */
    public MenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
            @NonNull MenuDeliveryLadderBinding menuDeliveryLadderBinding, @NonNull ImageView imageView,
            @NonNull NewsPlaceholderLayoutBinding newsPlaceholderLayoutBinding,
            @NonNull SpecialPromotionBannerBinding specialPromotionBannerBinding,
            @NonNull VpnInfoSectionLayoutBinding vpnInfoSectionLayoutBinding,
            @NonNull LinearLayout linearLayout,
            @NonNull CustomLoyaltyPointsView customLoyaltyPointsView,
            @NonNull ConstraintLayout constraintLayoutFirst, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull TextView textView, @NonNull DeliveryServiceSelector deliveryServiceSelector,
            @NonNull MenuToolbarView menuToolbarView) {
        // @NonNull is not enforced here; only bind performs the null checks.
        this.rootView = rootView;
        this.ablContainer = appBarLayout;
        this.rvNews = recyclerView;
        this.viewToolbar = menuToolbarView;
        this.rvMenuCoupons = recyclerViewSecond;
        this.clMenuCouponsContainer = constraintLayout;
        this.layoutNewsPlaceholder = newsPlaceholderLayoutBinding;
        this.layoutSpecialPromotion = specialPromotionBannerBinding;
        this.flCurrentOrderFragment = frameLayout;
        this.headerLayout = constraintLayoutFirst;
        this.includeDeliveryLadder = menuDeliveryLadderBinding;
        this.layoutVpnNoticeSection = vpnInfoSectionLayoutBinding;
        this.llMenuLoader = linearLayout;
        this.menuLoyaltyView = customLoyaltyPointsView;
        this.rvMenuRecycler = recyclerViewFirst;
        this.viewDeliveryInfo = deliveryServiceSelector;
        this.tlCategoriesTabs = tabLayout;
        this.tvMenuCouponsTitle = textView;
        this.strMenu = swipeRefreshLayout;
        this.ivAddToCartAnim = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // abl_container is first in the chain, so a layout missing every id reports it.
            id = R.id.abl_container;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_menu_coupons_container;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_current_order_fragment;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.include_delivery_ladder;
            // Found as a plain View by the include's id; the ladder's own children are checked in
            // the next step.
            View menuDeliveryLadderBinding = ViewBindings.findChildViewById(rootView, id);
            if (menuDeliveryLadderBinding == null) {
                break missingId;
            }
            // MenuDeliveryLadderBinding.bind runs before iv_add_to_cart_anim is searched, so a
            // missing ladder child, such as tvLadderPrice, is reported from that nested call even
            // if later outer views are also absent.
            MenuDeliveryLadderBinding binding_menuDeliveryLadderBinding = MenuDeliveryLadderBinding.bind(menuDeliveryLadderBinding);

            id = R.id.iv_add_to_cart_anim;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_news_placeholder;
            View newsPlaceholderLayoutBinding = ViewBindings.findChildViewById(rootView, id);
            if (newsPlaceholderLayoutBinding == null) {
                break missingId;
            }
            // NewsPlaceholderLayoutBinding.bind only null-checks and casts its argument to
            // LinearLayout, so this include's root must be a LinearLayout or a ClassCastException
            // is thrown here.
            NewsPlaceholderLayoutBinding binding_newsPlaceholderLayoutBinding = NewsPlaceholderLayoutBinding.bind(newsPlaceholderLayoutBinding);

            id = R.id.layout_special_promotion;
            View specialPromotionBannerBinding = ViewBindings.findChildViewById(rootView, id);
            if (specialPromotionBannerBinding == null) {
                break missingId;
            }
            // Delegates to SpecialPromotionBannerBinding.bind; anything that call throws
            // propagates out of this bind unchanged.
            SpecialPromotionBannerBinding binding_specialPromotionBannerBinding = SpecialPromotionBannerBinding.bind(specialPromotionBannerBinding);

            id = R.id.layout_vpn_notice_section;
            View vpnInfoSectionLayoutBinding = ViewBindings.findChildViewById(rootView, id);
            if (vpnInfoSectionLayoutBinding == null) {
                break missingId;
            }
            // Same delegation for the VPN notice include, run before ll_menu_loader is searched.
            VpnInfoSectionLayoutBinding binding_vpnInfoSectionLayoutBinding = VpnInfoSectionLayoutBinding.bind(vpnInfoSectionLayoutBinding);

            id = R.id.ll_menu_loader;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.menu_loyalty_view;
            CustomLoyaltyPointsView customLoyaltyPointsView = ViewBindings.findChildViewById(rootView, id);
            if (customLoyaltyPointsView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout constraintLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFirst == null) {
                break missingId;
            }

            // If both rv_news and rv_menu_coupons are missing, the message names rv_news, since it
            // is tried first.
            id = R.id.rv_news;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_menu_recycler;
            RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFirst == null) {
                break missingId;
            }

            id = R.id.rv_menu_coupons;
            RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSecond == null) {
                break missingId;
            }

            id = R.id.str_menu;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tl_categories_tabs;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_menu_coupons_title;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_delivery_info;
            // findChildViewById is generic, so the assignment casts to DeliveryServiceSelector; a
            // view of another class under this id throws ClassCastException.
            DeliveryServiceSelector deliveryServiceSelector = ViewBindings.findChildViewById(rootView, id);
            if (deliveryServiceSelector == null) {
                break missingId;
            }

            id = R.id.view_toolbar;
            MenuToolbarView menuToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (menuToolbarView == null) {
                break missingId;
            }

            // Twenty arguments in lookup order rather than field order; the root cast requires a
            // ConstraintLayout.
            return new MenuLayoutBinding((ConstraintLayout) rootView, appBarLayout,
                constraintLayout, frameLayout, binding_menuDeliveryLadderBinding, imageView,
                binding_newsPlaceholderLayoutBinding, binding_specialPromotionBannerBinding,
                binding_vpnInfoSectionLayoutBinding, linearLayout, customLoyaltyPointsView,
                constraintLayoutFirst, recyclerView, recyclerViewFirst, recyclerViewSecond,
                swipeRefreshLayout, tabLayout, textView, deliveryServiceSelector, menuToolbarView);
        }
        // id holds the outer lookup that failed; failures inside the nested binds never reach this
        // line because they throw from those calls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
