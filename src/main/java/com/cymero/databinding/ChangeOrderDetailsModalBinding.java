package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ChangeOrderDetailsModalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * confirmButton and primaryButton are both MaterialButton, so the compiler cannot check their
   * order. secondaryButton comes second and is an AppCompatButton, not a MaterialButton.
   */
  public ChangeOrderDetailsModalBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatButton secondaryButton,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
