/*
 * Binds the delivery message layout, a FrameLayout root with a primary and a secondary text view,
 * to typed fields. The inflate overloads inflate the layout and call bind, which finds both text
 * views by id; if either is absent, it throws NullPointerException naming the missing id instead
 * of returning a partial binding.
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

public final class CheckoutDeliveryMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryMessageSecondaryTextView;

  @NonNull
  public final AppCompatTextView deliveryMessageTextView;

  private CheckoutDeliveryMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView deliveryMessageSecondaryTextView,
      @NonNull AppCompatTextView deliveryMessageTextView) {
    this.rootView = rootView;
    this.deliveryMessageSecondaryTextView = deliveryMessageSecondaryTextView;
    this.deliveryMessageTextView = deliveryMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the FrameLayout itself rather than
    // the parent; when attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.checkout_delivery_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block early means a lookup failed; id then holds that view's id for the message
    // below.
    missingId: {
      id = R.id.deliveryMessageSecondaryTextView;
      // Looked up before the primary text, so if both are absent the error names
      // deliveryMessageSecondaryTextView.
      AppCompatTextView deliveryMessageSecondaryTextView = rootView.findViewById(id);
      if (deliveryMessageSecondaryTextView == null) {
        break missingId;
      }

      id = R.id.deliveryMessageTextView;
      AppCompatTextView deliveryMessageTextView = rootView.findViewById(id);
      if (deliveryMessageTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CheckoutDeliveryMessageLayoutBinding((FrameLayout) rootView,
          deliveryMessageSecondaryTextView, deliveryMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
