/*
 * Binds the fragment_loyalty_onboarding_pager_item layout to typed fields, among them a ViewPager2
 * nested inside the item. inflate creates the tree and hands its root to bind. bind looks up every
 * required child and throws before any object exists if one is absent. The resulting object holds
 * no state beyond these final view references, which stay valid for as long as the inflated tree
 * is used.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for fragment_loyalty_onboarding_pager_item: the root and the 8 views its callers use.
 */
public final class FragmentLoyaltyOnboardingPagerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as android.widget.Button, so the view with this id can be any Button subclass.
   */
  @NonNull
  public final Button btnOnbrdngItemAction;

  /**
   * The view with this id must be an androidx ViewPager2. Any other pager class fails the cast in
   * bind.
   */
  @NonNull
  public final ViewPager2 vpOnbrdng;

  @NonNull
  public final TextView tvOnbrdngItemTermsLink;

  @NonNull
  public final Button btnCloseOnbrdngItem;

  @NonNull
  public final TextView tvTitleOnbrdngItem;

  @NonNull
  public final TextView tvOnbrdngExampleItem;

  @NonNull
  public final TextView tvSubTitleOnbrdngItem;

  @NonNull
  public final ImageView ivChickenClubLogo;

  private FragmentLoyaltyOnboardingPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOnbrdngItemAction, @NonNull ViewPager2 vpOnbrdng,
      @NonNull TextView tvOnbrdngItemTermsLink, @NonNull Button btnCloseOnbrdngItem,
      @NonNull TextView tvTitleOnbrdngItem, @NonNull TextView tvOnbrdngExampleItem,
      @NonNull TextView tvSubTitleOnbrdngItem, @NonNull ImageView ivChickenClubLogo) {
    this.rootView = rootView;
    this.btnOnbrdngItemAction = btnOnbrdngItemAction;
    this.vpOnbrdng = vpOnbrdng;
    this.tvOnbrdngItemTermsLink = tvOnbrdngItemTermsLink;
    this.btnCloseOnbrdngItem = btnCloseOnbrdngItem;
    this.tvTitleOnbrdngItem = tvTitleOnbrdngItem;
    this.tvOnbrdngExampleItem = tvOnbrdngExampleItem;
    this.tvSubTitleOnbrdngItem = tvSubTitleOnbrdngItem;
    this.ivChickenClubLogo = ivChickenClubLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyOnboardingPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params. A parent that will later host the root is
    // better passed to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyOnboardingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated item root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_loyalty_onboarding_pager_item, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyOnboardingPagerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If btn_onbrdng_item_action is missing,
      // bind fails at this first step even when every later view exists.
      id = R.id.btn_onbrdng_item_action;
      Button btnOnbrdngItemAction = ViewBindings.findChildViewById(rootView, id);
      if (btnOnbrdngItemAction == null) {
        break missingId;
      }

      id = R.id.vp_onbrdng;
      ViewPager2 vpOnbrdng = ViewBindings.findChildViewById(rootView, id);
      if (vpOnbrdng == null) {
        break missingId;
      }

      id = R.id.tv_onbrdng_item_terms_link;
      TextView tvOnbrdngItemTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOnbrdngItemTermsLink == null) {
        break missingId;
      }

      id = R.id.btn_close_onbrdng_item;
      Button btnCloseOnbrdngItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOnbrdngItem == null) {
        break missingId;
      }

      id = R.id.tv_title_onbrdng_item;
      TextView tvTitleOnbrdngItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnbrdngItem == null) {
        break missingId;
      }

      id = R.id.tv_onbrdng_example_item;
      TextView tvOnbrdngExampleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOnbrdngExampleItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_onbrdng_item;
      TextView tvSubTitleOnbrdngItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOnbrdngItem == null) {
        break missingId;
      }

      id = R.id.iv_chicken_club_logo;
      ImageView ivChickenClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChickenClubLogo == null) {
        break missingId;
      }

      // Two arguments are Buttons and four are TextViews. Swapping two of the same type would
      // still compile but would put the wrong view in a field, so the order must follow the
      // constructor's parameters.
      return new FragmentLoyaltyOnboardingPagerItemBinding((FrameLayout) rootView,
          btnOnbrdngItemAction, vpOnbrdng, tvOnbrdngItemTermsLink, btnCloseOnbrdngItem,
          tvTitleOnbrdngItem, tvOnbrdngExampleItem, tvSubTitleOnbrdngItem, ivChickenClubLogo);
    }
    // For example, if the first six lookups succeed and tv_sub_title_onbrdng_item is absent, id
    // still holds that id. The message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
