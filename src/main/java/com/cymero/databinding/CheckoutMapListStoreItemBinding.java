package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CheckoutMapListStoreItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * distanceText, addressText and nameText are consecutive AppCompatTextView arguments, so a swap
   * compiles. badgeContainer comes last though it is declared first.
   */
  public CheckoutMapListStoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView nameText, @NonNull FrameLayout badgeContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
