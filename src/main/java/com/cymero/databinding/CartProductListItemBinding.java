package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for cart_product_list_item: the root and the 9 views its callers use.
 */
public final class CartProductListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView productLoyaltyPointsPrice;

  @NonNull
  public final TextView tvIncreasedLoyaltyPoints;

  @NonNull
  public final TextView tvPriceWithDiscount;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView tvModifierTypeTitle;

  @NonNull
  public final TextView tvModifiersListText;

  @NonNull
  public final ConstraintLayout mainItemContainer;

  @NonNull
  public final ImageView plusBtn;

  private CartProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productLoyaltyPointsPrice, @NonNull TextView tvIncreasedLoyaltyPoints,
      @NonNull TextView tvPriceWithDiscount, @NonNull TextView productPrice,
      @NonNull TextView productCount, @NonNull TextView tvModifierTypeTitle,
      @NonNull TextView tvModifiersListText, @NonNull ConstraintLayout mainItemContainer,
      @NonNull ImageView plusBtn) {
    this.rootView = rootView;
    this.productLoyaltyPointsPrice = productLoyaltyPointsPrice;
    this.tvIncreasedLoyaltyPoints = tvIncreasedLoyaltyPoints;
    this.tvPriceWithDiscount = tvPriceWithDiscount;
    this.productPrice = productPrice;
    this.productCount = productCount;
    this.tvModifierTypeTitle = tvModifierTypeTitle;
    this.tvModifiersListText = tvModifiersListText;
    this.mainItemContainer = mainItemContainer;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.product_loyalty_points_price;
      TextView productLoyaltyPointsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productLoyaltyPointsPrice == null) {
        break missingId;
      }

      id = R.id.tv_increased_loyalty_points;
      TextView tvIncreasedLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasedLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.tv_price_with_discount;
      TextView tvPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.tv_modifier_type_title;
      TextView tvModifierTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_modifiers_list_text;
      TextView tvModifiersListText = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiersListText == null) {
        break missingId;
      }

      id = R.id.main_item_container;
      ConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      return new CartProductListItemBinding((FrameLayout) rootView, productLoyaltyPointsPrice,
          tvIncreasedLoyaltyPoints, tvPriceWithDiscount, productPrice, productCount,
          tvModifierTypeTitle, tvModifiersListText, mainItemContainer, plusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
