/*
 * Binds the no-delivery layout, a FrameLayout root with one text view, to a typed field. The
 * inflate overloads inflate the layout and pass its root to bind, which throws if the text view is
 * absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutNoDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView normalText;

  private CheckoutNoDeliveryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView normalText) {
    this.rootView = rootView;
    this.normalText = normalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutNoDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutNoDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the return value; addView attaches it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.checkout_no_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutNoDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single check replaces the labeled block used elsewhere.
    int id = R.id.normalText;
    AppCompatTextView normalText = rootView.findViewById(id);
    if (normalText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new CheckoutNoDeliveryLayoutBinding((FrameLayout) rootView, normalText);
  }
}
