/*
 * Holds the loyalty onboarding screen's views: a ConstraintLayout container, a TabLayout indicator
 * and a ViewPager2, all under a FrameLayout root. inflate builds the tree from
 * fragment_loyalty_onboarding and calls bind, which finds the three children in order.
 * getVpOnbrdng returns the same pager as the vpOnboardingContainer field.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cymero.kfc_delivery.R;

public final class FragmentLoyaltyOnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the camelCase id clRoot, a different id from the cl_root used by
   * FragmentOnboardingBinding.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Material TabLayout found by tl_dot_indicator.
   */
  @NonNull
  public final TabLayout tlDotIndicator;

  /**
   * The pager itself; getVpOnbrdng returns this same reference.
   */
  @NonNull
  public final ViewPager2 vpOnboardingContainer;

  public FragmentLoyaltyOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TabLayout tlDotIndicator,
      @NonNull ViewPager2 vpOnboardingContainer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tlDotIndicator = tlDotIndicator;
    this.vpOnboardingContainer = vpOnboardingContainer;
  }

  /** The pager item screens read the pager under this name. */
  @NonNull
  public ViewPager2 getVpOnbrdng() {
    // Same object as the public field, so reading either gives the same pager.
    return vpOnboardingContainer;
  }

  /**
   * Returns View; rootView gives the FrameLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_loyalty_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if several children are missing the message names clRoot.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tl_dot_indicator;
      TabLayout tlDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlDotIndicator == null) {
        break missingId;
      }

      id = R.id.vp_onboarding_container;
      ViewPager2 vpOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboardingContainer == null) {
        break missingId;
      }

      // Argument order matches both the constructor and the field declarations.
      return new FragmentLoyaltyOnboardingBinding((FrameLayout) rootView, clRoot,
          tlDotIndicator, vpOnboardingContainer);
    }
    // Example: with the container and indicator present but no pager, id holds
    // R.id.vp_onboarding_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
