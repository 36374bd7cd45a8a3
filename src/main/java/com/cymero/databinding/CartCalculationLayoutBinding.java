package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.checkout.CartPromoCodeView;
import com.cymero.ui.view.checkout.DeliveryLadderView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the cart totals block, with a linear layout root. It holds delivery price, delivery
 * ladder, promo and total rows plus a points text.
 */
public final class CartCalculationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cartDeliveryPrice;

  @NonNull
  public final LinearLayout cartDeliveryPriceContainer;

  @NonNull
  public final DeliveryLadderView cartDeliveryProgressView;

  @NonNull
  public final AppCompatTextView cartDeliveryText;

  @NonNull
  public final LinearLayout cartInfoContainer;

  @NonNull
  public final AppCompatTextView cartPromoPrice;

  @NonNull
  public final AppCompatTextView cartPromoText;

  @NonNull
  public final LinearLayout cartPromoTextContainer;

  @NonNull
  public final CartPromoCodeView cartPromocodeField;

  @NonNull
  public final AppCompatTextView cartTotalText;

  /**
   * cartTotalText and cartTotalText1 are two different views; the numeric suffix only tells the
   * two names apart.
   */
  @NonNull
  public final AppCompatTextView cartTotalText1;

  /**
   * tvPoints is a plain TextView, while the other text fields here are AppCompatTextView.
   */
  @NonNull
  public final TextView tvPoints;

  /**
   * All thirteen arguments must be non-null. None of them is checked; each is stored exactly as
   * passed.
   */
  public CartCalculationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cartDeliveryPrice,
      @NonNull LinearLayout cartDeliveryPriceContainer,
      @NonNull DeliveryLadderView cartDeliveryProgressView,
      @NonNull AppCompatTextView cartDeliveryText, @NonNull LinearLayout cartInfoContainer,
      @NonNull AppCompatTextView cartPromoPrice, @NonNull AppCompatTextView cartPromoText,
      @NonNull LinearLayout cartPromoTextContainer,
      @NonNull CartPromoCodeView cartPromocodeField, @NonNull AppCompatTextView cartTotalText,
      @NonNull AppCompatTextView cartTotalText1, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.cartDeliveryPrice = cartDeliveryPrice;
    this.cartDeliveryPriceContainer = cartDeliveryPriceContainer;
    this.cartDeliveryProgressView = cartDeliveryProgressView;
    this.cartDeliveryText = cartDeliveryText;
    this.cartInfoContainer = cartInfoContainer;
    this.cartPromoPrice = cartPromoPrice;
    this.cartPromoText = cartPromoText;
    this.cartPromoTextContainer = cartPromoTextContainer;
    this.cartPromocodeField = cartPromocodeField;
    this.cartTotalText = cartTotalText;
    this.cartTotalText1 = cartTotalText1;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_calculation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCalculationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cart_delivery_price;
      AppCompatTextView cartDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.cart_delivery_price_container;
      LinearLayout cartDeliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryPriceContainer == null) {
        break missingId;
      }

      id = R.id.cart_delivery_progress_view;
      DeliveryLadderView cartDeliveryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryProgressView == null) {
        break missingId;
      }

      id = R.id.cart_delivery_text;
      AppCompatTextView cartDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryText == null) {
        break missingId;
      }

      id = R.id.cart_info_container;
      LinearLayout cartInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartInfoContainer == null) {
        break missingId;
      }

      id = R.id.cart_promo_price;
      AppCompatTextView cartPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoPrice == null) {
        break missingId;
      }

      id = R.id.cart_promo_text;
      AppCompatTextView cartPromoText = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoText == null) {
        break missingId;
      }

      id = R.id.cart_promo_text_container;
      LinearLayout cartPromoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoTextContainer == null) {
        break missingId;
      }

      id = R.id.cart_promocode_field;
      CartPromoCodeView cartPromocodeField = ViewBindings.findChildViewById(rootView, id);
      if (cartPromocodeField == null) {
        break missingId;
      }

      id = R.id.cart_total_text;
      AppCompatTextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.cart_total_text_1;
      AppCompatTextView cartTotalText1 = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText1 == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new CartCalculationLayoutBinding((LinearLayout) rootView, cartDeliveryPrice,
          cartDeliveryPriceContainer, cartDeliveryProgressView, cartDeliveryText, cartInfoContainer,
          cartPromoPrice, cartPromoText, cartPromoTextContainer, cartPromocodeField, cartTotalText,
          cartTotalText1, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
