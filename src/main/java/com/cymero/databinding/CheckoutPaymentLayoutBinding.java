package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the payment screen under a scrolling root; it has no bind method, so callers
 * must supply every view through the constructor.
 */
public final class CheckoutPaymentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores each view as given without lookup or checks.
   */
  public CheckoutPaymentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton payButton, @NonNull Button secondaryButton,
      @NonNull LinearLayout paymentMethodsContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.secondaryButton = secondaryButton;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
