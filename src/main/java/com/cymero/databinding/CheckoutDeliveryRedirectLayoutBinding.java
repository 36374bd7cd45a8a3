/*
 * Binds the delivery redirect layout, a FrameLayout root with one info text view, to a typed
 * field. The inflate overloads inflate the layout and hand the root to bind, which fails fast if
 * the text view is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutDeliveryRedirectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRedirectInfo;

  private CheckoutDeliveryRedirectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRedirectInfo) {
    this.rootView = rootView;
    this.tvRedirectInfo = tvRedirectInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the return value; addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_delivery_redirect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryRedirectLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if is enough, without the labeled block used for
    // several lookups.
    int id = R.id.tv_redirect_info;
    TextView tvRedirectInfo = rootView.findViewById(id);
    if (tvRedirectInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout and throws ClassCastException if it is another type.
    return new CheckoutDeliveryRedirectLayoutBinding((FrameLayout) rootView, tvRedirectInfo);
  }
}
