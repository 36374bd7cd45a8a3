/*
 * Binds the payment-selection layout: a NestedScrollView root holding a complete button, a close
 * button, a LinearLayout list container and a ProgressBar. inflate creates the tree from
 * checkout_payment_layout and passes its root to bind. bind resolves the four children by id and
 * throws with the resource name of the first one it cannot find. Every field is final, so the
 * holder stays tied to the one inflated tree.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutPaymentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton completeButton;

  @NonNull
  public final Button closePaymentsButton;

  @NonNull
  public final LinearLayout paymentListContainer;

  @NonNull
  public final ProgressBar paymentLoader;

  /**
   * Public and unchecked: code that calls it directly skips bind's lookups and must supply the
   * four views in this order.
   */
  public CheckoutPaymentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton completeButton, @NonNull Button closePaymentsButton,
      @NonNull LinearLayout paymentListContainer, @NonNull ProgressBar paymentLoader) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.closePaymentsButton = closePaymentsButton;
    this.paymentListContainer = paymentListContainer;
    this.paymentLoader = paymentLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it happens in the next step when
    // asked.
    View root = inflater.inflate(R.layout.checkout_payment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order is complete_button, close_payments_button, payment_list_container,
      // payment_loader; with two of them missing, the earlier one is reported.
      id = R.id.complete_button;
      AppCompatButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.close_payments_button;
      Button closePaymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (closePaymentsButton == null) {
        break missingId;
      }

      id = R.id.payment_list_container;
      LinearLayout paymentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentListContainer == null) {
        break missingId;
      }

      id = R.id.payment_loader;
      ProgressBar paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException, and only
      // after all four children were found.
      return new CheckoutPaymentLayoutBinding((NestedScrollView) rootView, completeButton,
          closePaymentsButton, paymentListContainer, paymentLoader);
    }
    // getResourceName turns the int id back into its package:id/entry name, so the message ends
    // with, for example, id/payment_loader rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
