package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one coupon card, including a flexbox for ingredient chips and an action
 * button.
 */
public final class CouponItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FlexboxLayout ingredientsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The flexbox comes before the image and texts in the argument list, an order that differs from
   * the field declarations.
   */
  public CouponItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout ingredientsLayout, @NonNull ImageView couponImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.ingredientsLayout = ingredientsLayout;
    this.couponImage = couponImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
