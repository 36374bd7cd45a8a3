/*
 * Binds coupon_ingredient_item: a FrameLayout root with one TextView under tv_coupon_group_title.
 * inflate builds the tree and calls bind, which checks that one id and wraps it with the root. The
 * private constructor leaves bind as the only entry.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for coupon_ingredient_item: the root and the 1 views its callers use.
 */
public final class CouponIngredientItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCouponGroupTitle;

  private CouponIngredientItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCouponGroupTitle) {
    this.rootView = rootView;
    this.tvCouponGroupTitle = tvCouponGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the root is not attached yet.
    View root = inflater.inflate(R.layout.coupon_ingredient_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponIngredientItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With a single lookup, any failure names tv_coupon_group_title.
      id = R.id.tv_coupon_group_title;
      TextView tvCouponGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGroupTitle == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException.
      return new CouponIngredientItemBinding((FrameLayout) rootView, tvCouponGroupTitle);
    }
    // The message carries the full resource name of the missing title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
