package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the order support alert layout. Only the root LinearLayout is kept as a field.
 */
public final class OrderSupportAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The buttons and text views passed in are accepted but not stored, so callers reach them
   * through the root view.
   */
  public OrderSupportAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
