package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cymero.modules.menu.ui.view.MenuToolbarView;
import com.cymero.ui.view.points.CustomLoyaltyPointsView;
import com.cymero.ui.view.selector.DeliveryServiceSelector;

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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
