/*
 * Exposes the coupon item layout as typed references to its go-to button, icon, and number,
 * description, price and old-price texts under a ConstraintLayout root. The constructor is
 * private, so every instance comes from bind, and inflate always routes through bind. An object
 * therefore exists only after all six children were found. getRoot returns the ConstraintLayout
 * type itself, so callers get the root without a cast.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCouponGoTo;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponOldPrice;

  /**
   * Private, so no caller can build a binding from views that skipped the id checks in bind.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCouponGoTo, @NonNull ImageView ivCouponIcon, @NonNull TextView tvCouponNumber, @NonNull TextView tvCouponDescription, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponOldPrice) {
    this.rootView = rootView;
    this.btnCouponGoTo = btnCouponGoTo;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponOldPrice = tvCouponOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when present, only decides the layout params.
    // Attaching happens through addView, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the child that was not found.
    // For example, with tv_coupon_price absent, the exception reports that resource and
    // tv_coupon_old_price is never looked up.
    int id;
    missingId: {
      id = R.id.btn_coupon_go_to;
      MaterialButton btnCouponGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponGoTo == null) {
        break missingId;
      }

      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon_description;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_old_price;
      TextView tvCouponOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOldPrice == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level view must be a ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, btnCouponGoTo, ivCouponIcon, tvCouponNumber, tvCouponDescription, tvCouponPrice, tvCouponOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
