/*
 * Holds references to the pickup section of cart_pickup_layout: an address container, five text
 * views and the LinearLayout root. inflate creates the tree and passes its root to bind, and bind
 * can also be called on an existing tree. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id not found. The private constructor runs only after all
 * six lookups succeed.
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
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the pickup section, with a linear layout root: the restaurant block (name, address, distance
 * label), the pickup time and its change link.
 */
public final class CartPickupLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Also a LinearLayout, kept separate from rootView only by its id.
   */
  @NonNull
  public final LinearLayout llPickupAddressContainer;

  /**
   * pickupRestaurant through changePickupTime are five AppCompatTextView parameters in a row;
   * swapping two compiles, so the order in bind's constructor call is what pairs each id with its
   * field.
   */
  @NonNull
  public final AppCompatTextView pickupRestaurant;

  @NonNull
  public final AppCompatTextView pickupAddress;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView changePickupTime;

  private CartPickupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPickupAddressContainer,
      @NonNull AppCompatTextView pickupRestaurant,
      @NonNull AppCompatTextView pickupAddress,
      @NonNull AppCompatTextView distanceLabel,
      @NonNull AppCompatTextView pickupTime,
      @NonNull AppCompatTextView changePickupTime) {
    this.rootView = rootView;
    this.llPickupAddressContainer = llPickupAddressContainer;
    this.pickupRestaurant = pickupRestaurant;
    this.pickupAddress = pickupAddress;
    this.distanceLabel = distanceLabel;
    this.pickupTime = pickupTime;
    this.changePickupTime = changePickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through the addView below,
    // and only when attachToParent is true; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.cart_pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPickupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw; a complete set returns from inside
    // it.
    missingId: {
      id = R.id.ll_pickup_address_container;
      LinearLayout llPickupAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddressContainer == null) {
        break missingId;
      }

      id = R.id.pickup_restaurant;
      AppCompatTextView pickupRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (pickupRestaurant == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      AppCompatTextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.distance_label;
      AppCompatTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.change_pickup_time;
      AppCompatTextView changePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (changePickupTime == null) {
        break missingId;
      }

      // Argument order matches the constructor, and that order is the only check that each text
      // view lands in the right field.
      return new CartPickupLayoutBinding((LinearLayout) rootView, llPickupAddressContainer, pickupRestaurant, pickupAddress, distanceLabel, pickupTime, changePickupTime);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
