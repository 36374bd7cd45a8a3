package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the long-distance bottom sheet: an icon, a title, a description and confirm and cancel
 * buttons.
 */
public final class LongDistanceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Both buttons are MaterialButton, so confirm and cancel can be swapped without a compile error.
   * Keep the argument order.
   */
  public LongDistanceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialButton cancelButton,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
