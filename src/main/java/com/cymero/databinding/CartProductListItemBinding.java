/*
 * Gives the cart list typed, final references to the twenty views a cart row needs: the root plus
 * nineteen children. inflate builds the row's view tree and passes the root to bind. bind fetches
 * each child by id in the same order as the fields and calls the private constructor only if all
 * of them are present. Holding the binding spares later tree walks, since each lookup searches the
 * view hierarchy.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.checkout.LoyaltyItemSwitcher;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for one cart row, with a frame layout root: image, name, loyalty switcher, prices, modifiers,
 * quantity controls, the free-item toggle, the unavailable note, the delete button and the divider.
 */
public final class CartProductListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mainItemContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * A custom view type; the field only holds the instance the layout inflated, so its behaviour
   * comes from LoyaltyItemSwitcher itself, not from this binding.
   */
  @NonNull
  public final LoyaltyItemSwitcher loyaltyProductSwitcher;

  @NonNull
  public final LinearLayout llModifiersContainer;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvPriceWithDiscount;

  @NonNull
  public final TextView productLoyaltyPointsPrice;

  @NonNull
  public final TextView tvIncreasedLoyaltyPoints;

  @NonNull
  public final TextView tvTemporarilyUnavailable;

  @NonNull
  public final LinearLayout productCountLayout;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final FrameLayout packSwitchLayout;

  @NonNull
  public final SwitchCompat packSwitchToggle;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no cast narrower than
   * View is applied.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Private and called only from bind, with arguments in field order. Adding a view means changing
   * the fields, this signature and bind together.
   */
  private CartProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mainItemContainer,
      @NonNull ImageView productImage,
      @NonNull TextView productName,
      @NonNull LoyaltyItemSwitcher loyaltyProductSwitcher,
      @NonNull LinearLayout llModifiersContainer,
      @NonNull LinearLayout llTotalPrice,
      @NonNull TextView productPrice,
      @NonNull TextView tvPriceWithDiscount,
      @NonNull TextView productLoyaltyPointsPrice,
      @NonNull TextView tvIncreasedLoyaltyPoints,
      @NonNull TextView tvTemporarilyUnavailable,
      @NonNull LinearLayout productCountLayout,
      @NonNull ImageView minusBtn,
      @NonNull TextView productCount,
      @NonNull ImageView plusBtn,
      @NonNull FrameLayout packSwitchLayout,
      @NonNull SwitchCompat packSwitchToggle,
      @NonNull ImageView btnDelete,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.mainItemContainer = mainItemContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.loyaltyProductSwitcher = loyaltyProductSwitcher;
    this.llModifiersContainer = llModifiersContainer;
    this.llTotalPrice = llTotalPrice;
    this.productPrice = productPrice;
    this.tvPriceWithDiscount = tvPriceWithDiscount;
    this.productLoyaltyPointsPrice = productLoyaltyPointsPrice;
    this.tvIncreasedLoyaltyPoints = tvIncreasedLoyaltyPoints;
    this.tvTemporarilyUnavailable = tvTemporarilyUnavailable;
    this.productCountLayout = productCountLayout;
    this.minusBtn = minusBtn;
    this.productCount = productCount;
    this.plusBtn = plusBtn;
    this.packSwitchLayout = packSwitchLayout;
    this.packSwitchToggle = packSwitchToggle;
    this.btnDelete = btnDelete;
    this.itemDivider = itemDivider;
  }

  /**
   * The same FrameLayout instance that bind was given; it never changes for this binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a row with no parent. The root's layout_ attributes go unused until the caller
   * attaches it somewhere with its own layout params.
   */
  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because an attaching inflate would
    // return the parent and bind needs the row's own root. parent is only used to read layout
    // params.
    View root = inflater.inflate(R.layout.cart_product_list_item, parent, false);
    // Adding the root by hand after inflation has the same effect as an attaching inflate, but it
    // requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup leaves this labelled block through break, with id still holding the view
    // that was missing. Nothing inside the block runs after that, so no partly filled binding can
    // escape. The label and the String below share a name, which Java permits.
    missingId: {
      id = R.id.main_item_container;
      // The typed local casts whatever view carries this id. A mismatched class, such as a plain
      // layout where a ConstraintLayout is expected, throws ClassCastException rather than the
      // missing-view message.
      ConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.loyalty_product_switcher;
      LoyaltyItemSwitcher loyaltyProductSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProductSwitcher == null) {
        break missingId;
      }

      id = R.id.ll_modifiers_container;
      LinearLayout llModifiersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llModifiersContainer == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_with_discount;
      TextView tvPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithDiscount == null) {
        break missingId;
      }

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

      id = R.id.tv_temporarily_unavailable;
      TextView tvTemporarilyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporarilyUnavailable == null) {
        break missingId;
      }

      id = R.id.product_count_layout;
      LinearLayout productCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (productCountLayout == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.pack_switch_layout;
      FrameLayout packSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (packSwitchLayout == null) {
        break missingId;
      }

      id = R.id.pack_switch_toggle;
      // SwitchCompat is the AppCompat switch class, so the layout must inflate that class, or a
      // subclass, under this id.
      SwitchCompat packSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (packSwitchToggle == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Reached only with all nineteen children found; the root must be a FrameLayout or this cast
      // fails.
      return new CartProductListItemBinding((FrameLayout) rootView, mainItemContainer, productImage, productName, loyaltyProductSwitcher, llModifiersContainer, llTotalPrice, productPrice, tvPriceWithDiscount, productLoyaltyPointsPrice, tvIncreasedLoyaltyPoints, tvTemporarilyUnavailable, productCountLayout, minusBtn, productCount, plusBtn, packSwitchLayout, packSwitchToggle, btnDelete, itemDivider);
    }
    // id names the first view that was absent in lookup order. For example, a missing delete
    // button gives a resource name ending in id/btn_delete, even if the divider after it is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
