package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.checkout.CartPromoCodeView;
import com.cymero.ui.view.checkout.DeliveryLadderView;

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

}
