package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the dish selection sheet: tabs, a ViewPager2 and a close image. The blocking loader is
 * nested as its own binding.
 */
public final class LoyaltyDishSelectionForPointsInTheBasketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LoaderFullscreenBlockingBinding loadingOverlay;

  /**
   * loadingOverlay is a child binding, not a View. Show the overlay through its own root.
   */
  public LoyaltyDishSelectionForPointsInTheBasketBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayoutCompat tabContainer, @NonNull ViewPager2 viewPager,
      @NonNull LoaderFullscreenBlockingBinding loadingOverlay) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.frame = frame;
    this.closeImage = closeImage;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer FrameLayout, which holds the coordinator and the loader overlay.
    return rootView;
  }
}
