/*
 * Wraps an inflated product-card layout and gives callers typed references to its views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Both paths end in bind, which looks up every child view by id, wraps the included
 * increased-points layout in its own binding, and only then calls the private constructor. A
 * missing view aborts with an exception naming that view, so a returned instance never holds a
 * null field. All fields are final and set once, so the references stay fixed for the binding's
 * lifetime.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for menu_recycler_item_product: the root and the 13 views its callers use.
 */
public final class MenuRecyclerItemProductBinding implements ViewBinding {
  /**
   * Same object that bind received; the cast in bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvOneRublePromoTitle;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final CardView cvPriceContainer;

  @NonNull
  public final TextView tvCountInCart;

  @NonNull
  public final ConstraintLayout clPriceWithPoints;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final View viewDelimiter;

  @NonNull
  public final ImageView ivLoyaltyBackground;

  /**
   * A nested binding rather than a raw view: its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout;

  @NonNull
  public final ImageView ivProductChickenClubLogo;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * the null checks there.
   */
  private MenuRecyclerItemProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvProductTitle, @NonNull TextView tvOneRublePromoTitle,
      @NonNull TextView tvProductPrice, @NonNull CardView cvPriceContainer,
      @NonNull TextView tvCountInCart, @NonNull ConstraintLayout clPriceWithPoints,
      @NonNull TextView tvNotAvailable, @NonNull ImageView ivProductImage,
      @NonNull View viewDelimiter, @NonNull ImageView ivLoyaltyBackground,
      @NonNull LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout,
      @NonNull ImageView ivProductChickenClubLogo, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.tvProductTitle = tvProductTitle;
    this.tvOneRublePromoTitle = tvOneRublePromoTitle;
    this.tvProductPrice = tvProductPrice;
    this.cvPriceContainer = cvPriceContainer;
    this.tvCountInCart = tvCountInCart;
    this.clPriceWithPoints = clPriceWithPoints;
    this.tvNotAvailable = tvNotAvailable;
    this.ivProductImage = ivProductImage;
    this.viewDelimiter = viewDelimiter;
    this.ivLoyaltyBackground = ivLoyaltyBackground;
    this.increasedPointsAmountLayout = increasedPointsAmountLayout;
    this.ivProductChickenClubLogo = ivProductChickenClubLogo;
    this.bannerImage = bannerImage;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the same View object is both added and bound.
    View root = inflater.inflate(R.layout.menu_recycler_item_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRecyclerItemProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, so after any break id still holds the id that
    // failed. For example, if the title is found but the one-ruble promo title is not, the block
    // exits at the second check and the message names that second id. When several views are
    // missing, the one checked first is reported.
    missingId: {
      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_ruble_promo_title;
      TextView tvOneRublePromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneRublePromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.cv_price_container;
      CardView cvPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_in_cart;
      TextView tvCountInCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInCart == null) {
        break missingId;
      }

      id = R.id.cl_price_with_points;
      ConstraintLayout clPriceWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPriceWithPoints == null) {
        break missingId;
      }

      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.view_delimiter;
      View viewDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (viewDelimiter == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_background;
      ImageView ivLoyaltyBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyBackground == null) {
        break missingId;
      }

      id = R.id.increased_points_amount_layout;
      // The include is found as a plain View first, so the null check matches the other lookups.
      // It is handed to the nested binding's bind only after that check passes.
      View increasedPointsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (increasedPointsAmountLayout == null) {
        break missingId;
      }
      LayoutIncreasedPointsAmountBinding binding_increasedPointsAmountLayout = LayoutIncreasedPointsAmountBinding.bind(increasedPointsAmountLayout);

      id = R.id.iv_product_chicken_club_logo;
      ImageView ivProductChickenClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductChickenClubLogo == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new MenuRecyclerItemProductBinding((FrameLayout) rootView, tvProductTitle,
          tvOneRublePromoTitle, tvProductPrice, cvPriceContainer, tvCountInCart, clPriceWithPoints,
          tvNotAvailable, ivProductImage, viewDelimiter, ivLoyaltyBackground,
          binding_increasedPointsAmountLayout, ivProductChickenClubLogo, bannerImage);
    }
    // getResourceName turns the numeric id into its qualified resource name (package, type and
    // entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
