package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the rate order success alert. It exposes only its root FrameLayout.
 */
public final class RateOrderSuccessAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RateOrderSuccessAlertLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
