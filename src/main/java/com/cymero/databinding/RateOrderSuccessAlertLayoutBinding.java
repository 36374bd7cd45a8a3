/*
 * Gives typed access to the FrameLayout root of rate_order_success_alert_layout; there are no
 * child lookups, so bind succeeds for any non-null FrameLayout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class RateOrderSuccessAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Public, so a caller can wrap an existing FrameLayout without going through bind.
   */
  public RateOrderSuccessAlertLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderSuccessAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOrderSuccessAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_order_success_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOrderSuccessAlertLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly since the annotation is not enforced at runtime; a root that is
    // not a FrameLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RateOrderSuccessAlertLayoutBinding((FrameLayout) rootView);
  }
}
