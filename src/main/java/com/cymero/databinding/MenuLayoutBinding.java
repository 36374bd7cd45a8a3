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

/**
 * Binding for the main menu screen. It combines several nested bindings (delivery ladder, news
 * placeholder, promotion banner, VPN info) with banner, product and category lists.
 */
public final class MenuLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView bannerRecyclerView;
    @NonNull
    public final MenuToolbarView toolbarView;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NewsPlaceholderLayoutBinding newsPlaceholderBinding;
    @NonNull
    public final SpecialPromotionBannerBinding promotionBannerBinding;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final MenuDeliveryLadderBinding deliveryLadderBinding;
    @NonNull
    public final VpnInfoSectionLayoutBinding vpnInfoBinding;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CustomLoyaltyPointsView loyaltyPointsView;
    @NonNull
    public final RecyclerView productsRecyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final DeliveryServiceSelector serviceSelector;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * The positional arguments do not follow field order. recyclerView becomes bannerRecyclerView,
     * recyclerViewFirst becomes productsRecyclerView and recyclerViewSecond becomes
     * categoryRecyclerView. constraintLayout becomes contentLayout and constraintLayoutFirst
     * becomes headerLayout. The imageView argument is not stored.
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
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerRecyclerView = recyclerView;
        this.toolbarView = menuToolbarView;
        this.categoryRecyclerView = recyclerViewSecond;
        this.contentLayout = constraintLayout;
        this.newsPlaceholderBinding = newsPlaceholderLayoutBinding;
        this.promotionBannerBinding = specialPromotionBannerBinding;
        this.frameLayout = frameLayout;
        this.headerLayout = constraintLayoutFirst;
        // Nested bindings keep their own roots, so their children are reached through these fields
        // rather than through this class.
        this.deliveryLadderBinding = menuDeliveryLadderBinding;
        this.vpnInfoBinding = vpnInfoSectionLayoutBinding;
        this.linearLayout = linearLayout;
        this.loyaltyPointsView = customLoyaltyPointsView;
        this.productsRecyclerView = recyclerViewFirst;
        this.serviceSelector = deliveryServiceSelector;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.imageView = imageView;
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
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_current_order_fragment;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.delivery_ladder_binding;
            View menuDeliveryLadderBinding = ViewBindings.findChildViewById(rootView, id);
            if (menuDeliveryLadderBinding == null) {
                break missingId;
            }
            MenuDeliveryLadderBinding binding_menuDeliveryLadderBinding = MenuDeliveryLadderBinding.bind(menuDeliveryLadderBinding);

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.news_placeholder_binding;
            View newsPlaceholderLayoutBinding = ViewBindings.findChildViewById(rootView, id);
            if (newsPlaceholderLayoutBinding == null) {
                break missingId;
            }
            NewsPlaceholderLayoutBinding binding_newsPlaceholderLayoutBinding = NewsPlaceholderLayoutBinding.bind(newsPlaceholderLayoutBinding);

            id = R.id.promotion_banner_binding;
            View specialPromotionBannerBinding = ViewBindings.findChildViewById(rootView, id);
            if (specialPromotionBannerBinding == null) {
                break missingId;
            }
            SpecialPromotionBannerBinding binding_specialPromotionBannerBinding = SpecialPromotionBannerBinding.bind(specialPromotionBannerBinding);

            id = R.id.vpn_info_binding;
            View vpnInfoSectionLayoutBinding = ViewBindings.findChildViewById(rootView, id);
            if (vpnInfoSectionLayoutBinding == null) {
                break missingId;
            }
            VpnInfoSectionLayoutBinding binding_vpnInfoSectionLayoutBinding = VpnInfoSectionLayoutBinding.bind(vpnInfoSectionLayoutBinding);

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.loyalty_points_view;
            CustomLoyaltyPointsView customLoyaltyPointsView = ViewBindings.findChildViewById(rootView, id);
            if (customLoyaltyPointsView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout constraintLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFirst == null) {
                break missingId;
            }

            id = R.id.banner_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.products_recycler_view;
            RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFirst == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSecond == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.service_selector;
            DeliveryServiceSelector deliveryServiceSelector = ViewBindings.findChildViewById(rootView, id);
            if (deliveryServiceSelector == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            MenuToolbarView menuToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (menuToolbarView == null) {
                break missingId;
            }

            return new MenuLayoutBinding((ConstraintLayout) rootView, appBarLayout,
                constraintLayout, frameLayout, binding_menuDeliveryLadderBinding, imageView,
                binding_newsPlaceholderLayoutBinding, binding_specialPromotionBannerBinding,
                binding_vpnInfoSectionLayoutBinding, linearLayout, customLoyaltyPointsView,
                constraintLayoutFirst, recyclerView, recyclerViewFirst, recyclerViewSecond,
                swipeRefreshLayout, tabLayout, textView, deliveryServiceSelector, menuToolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
