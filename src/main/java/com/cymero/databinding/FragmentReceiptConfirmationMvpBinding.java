package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the receipt confirmation layout, whose root is a NestedScrollView, so the whole content
 * scrolls as one.
 */
public final class FragmentReceiptConfirmationMvpBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final View divider;

  /**
   * Stores the six views exactly as passed. Divider is typed as a plain View because only its base
   * View behaviour is used.
   */
  public FragmentReceiptConfirmationMvpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton primaryButton, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView titleText, @NonNull Button secondaryButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The scroll view itself is the root handed to the parent.
    return rootView;
  }
}
