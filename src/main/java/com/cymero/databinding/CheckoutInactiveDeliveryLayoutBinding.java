package com.cymero.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class CheckoutInactiveDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * actionButton is typed as Button and comes last. AppCompatButton extends Button, so passing
   * continueButton there also compiles, and argument order is the only guard.
   */
  public CheckoutInactiveDeliveryLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView titleText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
