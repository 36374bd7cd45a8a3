/*
 * Binds a loyalty-points section layout. It covers a background image, a points value with an info
 * button, four bottom containers, a menu button and a loyalty menu list. It also covers a group
 * named for a loyalty product in the cart, a product image, name, subtitle and remove button, plus
 * expiring-points, authorization-message and timer texts. inflate creates the FrameLayout root and
 * forwards it to bind. bind finds seventeen child IDs in a fixed order and creates the binding
 * only when every one is present, so a single missing view makes the whole section fail to bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for loyalty_points_section_layout: the root and the 11 views its callers use.
 */
public final class LoyaltyPointsSectionLayoutBinding implements ViewBinding {
  /**
   * Public and final; bind has cast it, so it is always a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final ImageButton ibAboutInfo;

  /**
   * The four bottom containers are all LinearLayouts and are bound in the order error, counter,
   * delivery type, points expire.
   */
  @NonNull
  public final LinearLayout llBottomErrorContainer;

  @NonNull
  public final LinearLayout llBottomCounterContainer;

  @NonNull
  public final LinearLayout llBottomDeliveryTypeContainer;

  @NonNull
  public final LinearLayout llBottomPointsExpireContainer;

  /**
   * The platform android.widget.Button, unlike the app's own Button type used by the order card
   * binding.
   */
  @NonNull
  public final Button btnOpenMenu;

  /**
   * Only the RecyclerView instance is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMenuLoyalty;

  /**
   * A ConstraintLayout Group, found by ID like any other child because the helper is itself a
   * View.
   */
  @NonNull
  public final Group groupLoyaltyProductInCart;

  @NonNull
  public final TextView tvMenuExpirePoints;

  /**
   * The authorization message, timer and product views are all required as well; bind treats none
   * of them as optional.
   */
  @NonNull
  public final TextView needAuthorizeMessage;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageButton btnRemoveProduct;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productsName;

  @NonNull
  public final TextView subtitleText;

  private LoyaltyPointsSectionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView tvPointsValue,
      @NonNull ImageButton ibAboutInfo, @NonNull LinearLayout llBottomErrorContainer,
      @NonNull LinearLayout llBottomCounterContainer,
      @NonNull LinearLayout llBottomDeliveryTypeContainer,
      @NonNull LinearLayout llBottomPointsExpireContainer, @NonNull Button btnOpenMenu,
      @NonNull RecyclerView rvMenuLoyalty, @NonNull Group groupLoyaltyProductInCart,
      @NonNull TextView tvMenuExpirePoints, @NonNull TextView needAuthorizeMessage,
      @NonNull TextView timer, @NonNull ImageButton btnRemoveProduct, @NonNull ImageView productImageView, @NonNull TextView productsName, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvPointsValue = tvPointsValue;
    this.ibAboutInfo = ibAboutInfo;
    this.llBottomErrorContainer = llBottomErrorContainer;
    this.llBottomCounterContainer = llBottomCounterContainer;
    this.llBottomDeliveryTypeContainer = llBottomDeliveryTypeContainer;
    this.llBottomPointsExpireContainer = llBottomPointsExpireContainer;
    this.btnOpenMenu = btnOpenMenu;
    this.rvMenuLoyalty = rvMenuLoyalty;
    this.groupLoyaltyProductInCart = groupLoyaltyProductInCart;
    this.tvMenuExpirePoints = tvMenuExpirePoints;
    this.needAuthorizeMessage = needAuthorizeMessage;
    this.timer = timer;
    this.btnRemoveProduct = btnRemoveProduct;
    this.productImageView = productImageView;
    this.productsName = productsName;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the same FrameLayout object that was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPointsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPointsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.loyalty_points_section_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPointsSectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment in this block also casts. A view of the
      // wrong class under an ID throws ClassCastException instead of being reported as missing.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_points_value;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.ib_about_info;
      ImageButton ibAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibAboutInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_error_container;
      LinearLayout llBottomErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomErrorContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_counter_container;
      LinearLayout llBottomCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCounterContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_delivery_type_container;
      LinearLayout llBottomDeliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDeliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_points_expire_container;
      LinearLayout llBottomPointsExpireContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPointsExpireContainer == null) {
        break missingId;
      }

      id = R.id.btn_open_menu;
      Button btnOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_loyalty;
      RecyclerView rvMenuLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuLoyalty == null) {
        break missingId;
      }

      id = R.id.group_loyalty_product_in_cart;
      Group groupLoyaltyProductInCart = ViewBindings.findChildViewById(rootView, id);
      if (groupLoyaltyProductInCart == null) {
        break missingId;
      }

      id = R.id.tv_menu_expire_points;
      TextView tvMenuExpirePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuExpirePoints == null) {
        break missingId;
      }

      id = R.id.need_authorize_message;
      TextView needAuthorizeMessage = ViewBindings.findChildViewById(rootView, id);
      if (needAuthorizeMessage == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The remove control must be an ImageButton, while the open-menu control above must be a
      // Button, so each ID has to carry that exact class.
      id = R.id.btn_remove_product;
      ImageButton btnRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveProduct == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.products_name;
      TextView productsName = ViewBindings.findChildViewById(rootView, id);
      if (productsName == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all seventeen children were found.
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LoyaltyPointsSectionLayoutBinding((FrameLayout) rootView, ivBackground,
          tvPointsValue, ibAboutInfo, llBottomErrorContainer, llBottomCounterContainer,
          llBottomDeliveryTypeContainer, llBottomPointsExpireContainer, btnOpenMenu, rvMenuLoyalty,
          groupLoyaltyProductInCart, tvMenuExpirePoints, needAuthorizeMessage, timer, btnRemoveProduct, productImageView, productsName, subtitleText);
    }
    // Example: if rv_menu_loyalty is absent, the first eight lookups pass and id holds
    // R.id.rv_menu_loyalty. The message names it, and the eight views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
