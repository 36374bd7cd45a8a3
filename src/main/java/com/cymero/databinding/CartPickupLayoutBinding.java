package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CartPickupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Five arguments are AppCompatTextView, with only addressLayout between them. Any swap among
   * addressText, priceText, subtitleText, timeText and titleText compiles and binds text to the
   * wrong view.
   */
  public CartPickupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView priceText,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    // No null checks are made here; @NonNull only informs tooling.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
