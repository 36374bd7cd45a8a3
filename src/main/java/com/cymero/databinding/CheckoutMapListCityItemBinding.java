package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CheckoutMapListCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final AppCompatTextView cityNameText;

  /**
   * rootView and cityContainer are both LinearLayout and come first and second. Swapping them
   * compiles, and getRoot() would then return the container.
   */
  public CheckoutMapListCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityContainer, @NonNull AppCompatTextView cityNameText) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.cityNameText = cityNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
