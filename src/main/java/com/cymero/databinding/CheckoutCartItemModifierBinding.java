package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckoutCartItemModifierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * nameText and priceText share the TextView type. Reversing them compiles and shows the price
   * where the name belongs.
   */
  public CheckoutCartItemModifierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
