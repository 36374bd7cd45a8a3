/*
 * Binds loyalty_dish_selection_for_points_in_the_basket: a FrameLayout root with a coordinator, a
 * tab layout, a frame, a close image, a tab container, a ViewPager2 and a loader overlay. The
 * inflate overloads inflate detached, optionally attach, and call bind. bind resolves the seven
 * views in field order. It wraps the overlay in a nested LoaderFullscreenBlockingBinding, so
 * callers reach the loader through loadingOverlay rather than through a raw view.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cymero.kfc_delivery.R;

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

  /**
   * A nested binding, not a view; its rootView and flBlockingLoader both point at the view found
   * under R.id.loading_overlay.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding loadingOverlay;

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
    return rootView;
  }

  @NonNull
  public static LoyaltyDishSelectionForPointsInTheBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyDishSelectionForPointsInTheBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params, and attachment below needs it
    // non-null.
    View root = inflater.inflate(R.layout.loyalty_dish_selection_for_points_in_the_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyDishSelectionForPointsInTheBasketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order matches the field order; the first null result, up to and including
    // loading_overlay, decides which id the exception names.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      // Held as an untyped View first, so a missing overlay is reported as R.id.loading_overlay
      // through the same path as the other views.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // The nested bind casts the found view to FrameLayout, so an overlay of another class fails
      // here with ClassCastException rather than as a missing id.
      LoaderFullscreenBlockingBinding binding_loadingOverlay = LoaderFullscreenBlockingBinding.bind(loadingOverlay);

      // Runs only after all seven lookups succeeded and the nested binding was built; a
      // non-FrameLayout root fails at this cast.
      return new LoyaltyDishSelectionForPointsInTheBasketBinding((FrameLayout) rootView,
          coordinator, tabLayout, frame, closeImage, tabContainer, viewPager,
          binding_loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
