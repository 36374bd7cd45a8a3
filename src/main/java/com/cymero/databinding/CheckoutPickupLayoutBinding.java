/*
 * Gives typed access to the views of checkout_pickup_layout: a LinearLayout root, five
 * AppCompatTextView children and one nested LinearLayout. Callers either use one of the two
 * inflate overloads or pass an existing view to bind, and both paths end in bind. bind checks each
 * of the six ids in turn and builds the binding only when all of them resolve. A missing child
 * stops the process with a NullPointerException carrying that id's resource name, so a half-filled
 * binding is never returned.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutPickupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView changePickupMethod;

  @NonNull
  public final AppCompatTextView changePickupTime;

  @NonNull
  public final LinearLayout llPickupAddressContainer;

  @NonNull
  public final AppCompatTextView pickupAddress;

  @NonNull
  public final AppCompatTextView pickupRestaurant;

  @NonNull
  public final AppCompatTextView pickupTime;

  private CheckoutPickupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView changePickupMethod,
      @NonNull AppCompatTextView changePickupTime,
      @NonNull LinearLayout llPickupAddressContainer, @NonNull AppCompatTextView pickupAddress,
      @NonNull AppCompatTextView pickupRestaurant, @NonNull AppCompatTextView pickupTime) {
    this.rootView = rootView;
    this.changePickupMethod = changePickupMethod;
    this.changePickupTime = changePickupTime;
    this.llPickupAddressContainer = llPickupAddressContainer;
    this.pickupAddress = pickupAddress;
    this.pickupRestaurant = pickupRestaurant;
    this.pickupTime = pickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself, since with true
    // the inflater would return the parent instead. The parent is still used to derive layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.checkout_pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPickupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id set to the last lookup attempted,
    // which is the one that failed.
    missingId: {
      id = R.id.changePickupMethod;
      AppCompatTextView changePickupMethod = rootView.findViewById(id);
      if (changePickupMethod == null) {
        break missingId;
      }

      id = R.id.changePickupTime;
      AppCompatTextView changePickupTime = rootView.findViewById(id);
      if (changePickupTime == null) {
        break missingId;
      }

      id = R.id.ll_pickup_address_container;
      LinearLayout llPickupAddressContainer = rootView.findViewById(id);
      if (llPickupAddressContainer == null) {
        break missingId;
      }

      id = R.id.pickupAddress;
      AppCompatTextView pickupAddress = rootView.findViewById(id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickupRestaurant;
      AppCompatTextView pickupRestaurant = rootView.findViewById(id);
      if (pickupRestaurant == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      AppCompatTextView pickupTime = rootView.findViewById(id);
      if (pickupTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout, so a layout
      // whose root is another type throws ClassCastException here.
      return new CheckoutPickupLayoutBinding((LinearLayout) rootView, changePickupMethod,
          changePickupTime, llPickupAddressContainer, pickupAddress, pickupRestaurant, pickupTime);
    }
    // getResourceName yields the full package:type/entry form, so the message shows the id's
    // resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
