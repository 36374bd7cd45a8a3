/*
 * Binds a combo header layout to final fields in one pass. It covers a nested scroll area with
 * composition text, an expand button and a gradient view; a card with icon and title; images and a
 * rounded-corner view for the increased-points part; and a nested binding for an included
 * increased-points-amount layout. inflate creates the FrameLayout root and forwards it to bind,
 * which checks eleven IDs in a fixed order. The object is constructed only when every lookup
 * succeeded, so a caller never sees a partly bound header.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for item_combo_header: the root and the views its callers use.
 */
public final class ItemComboHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView compositionText;

  @NonNull
  public final ImageButton ibExpandProductComposition;

  /**
   * Declared as a plain View, so whatever view class carries this ID in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewProductCompositionGradient;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIncreasedPointsBackground;

  @NonNull
  public final ImageView ivIncreasedPointsChickenClubLogo;

  @NonNull
  public final View viewRoundedCornerHeader;

  /**
   * A binding object rather than a view; its root is the view found under
   * increased_points_amount_layout, and its children are bound by that class.
   */
  @NonNull
  public final LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout;

  private ItemComboHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView compositionText,
      @NonNull ImageButton ibExpandProductComposition, @NonNull View viewProductCompositionGradient,
      @NonNull CardView cardLayout, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull ImageView ivIncreasedPointsBackground,
      @NonNull ImageView ivIncreasedPointsChickenClubLogo, @NonNull View viewRoundedCornerHeader,
      @NonNull LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.compositionText = compositionText;
    this.ibExpandProductComposition = ibExpandProductComposition;
    this.viewProductCompositionGradient = viewProductCompositionGradient;
    this.cardLayout = cardLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivIncreasedPointsBackground = ivIncreasedPointsBackground;
    this.ivIncreasedPointsChickenClubLogo = ivIncreasedPointsChickenClubLogo;
    this.viewRoundedCornerHeader = viewRoundedCornerHeader;
    this.increasedPointsAmountLayout = increasedPointsAmountLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo_header, parent, false);
    // Requires a non-null parent; adding here rather than in the inflater keeps the returned root
    // equal to the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById is generic, so the cast to NestedScrollView happens on this assignment.
      // It throws ClassCastException if the ID belongs to another class, and the same holds for
      // each typed lookup below.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.composition_text;
      TextView compositionText = ViewBindings.findChildViewById(rootView, id);
      if (compositionText == null) {
        break missingId;
      }

      id = R.id.ib_expand_product_composition;
      ImageButton ibExpandProductComposition = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandProductComposition == null) {
        break missingId;
      }

      id = R.id.view_product_composition_gradient;
      View viewProductCompositionGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewProductCompositionGradient == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_increased_points_background;
      ImageView ivIncreasedPointsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreasedPointsBackground == null) {
        break missingId;
      }

      id = R.id.iv_increased_points_chicken_club_logo;
      ImageView ivIncreasedPointsChickenClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreasedPointsChickenClubLogo == null) {
        break missingId;
      }

      id = R.id.view_rounded_corner_header;
      View viewRoundedCornerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedCornerHeader == null) {
        break missingId;
      }

      id = R.id.increased_points_amount_layout;
      // Fetched as a plain View because only its presence is checked here; the nested bind call
      // resolves what is inside it.
      View increasedPointsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (increasedPointsAmountLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and skips the
      // missing-ID handler below.
      LayoutIncreasedPointsAmountBinding binding_increasedPointsAmountLayout = LayoutIncreasedPointsAmountBinding.bind(increasedPointsAmountLayout);

      // The root must itself be a FrameLayout or this cast throws ClassCastException.
      return new ItemComboHeaderBinding((FrameLayout) rootView, scrollView, compositionText,
          ibExpandProductComposition, viewProductCompositionGradient, cardLayout, ivIcon, tvTitle,
          ivIncreasedPointsBackground, ivIncreasedPointsChickenClubLogo, viewRoundedCornerHeader,
          binding_increasedPointsAmountLayout);
    }
    // Example: when only card_layout is absent, the four earlier lookups succeed and id stays at
    // R.id.card_layout. The message names that ID, and the six lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
