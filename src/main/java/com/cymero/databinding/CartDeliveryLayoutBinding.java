package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delivery section, with a linear layout root. It holds address, price, time and
 * title texts and an inner container.
 */
public final class CartDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatTextView deliveryPrice;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * container is a LinearLayout other than rootView; both are stored as given without checks.
   */
  public CartDeliveryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliveryAddress, @NonNull AppCompatTextView deliveryPrice,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryPrice = deliveryPrice;
    this.timeText = timeText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
