/*
 * Inflates or binds cart_delivery_layout. It holds the LinearLayout root, the LinearLayout with id
 * ll_delivery_address_container and four AppCompatTextViews. bind checks them in field order and
 * throws a NullPointerException naming the first missing id. CartBottomSheetFragmentBinding builds
 * its deliveryLayout field through this bind.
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
 * Binding for the delivery section, with a linear layout root: the address block (address and its details), the
 * delivery time and its change link.
 */
public final class CartDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The address container and the address texts are separate fields, each looked up from the root
   * rather than from the container.
   */
  @NonNull
  public final LinearLayout llDeliveryAddressContainer;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatTextView addressDetails;

  @NonNull
  public final AppCompatTextView deliveryTime;

  @NonNull
  public final AppCompatTextView changeDeliveryTime;

  /**
   * Private; bind calls it once all five views are found.
   */
  private CartDeliveryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliveryAddressContainer,
      @NonNull AppCompatTextView deliveryAddress,
      @NonNull AppCompatTextView addressDetails,
      @NonNull AppCompatTextView deliveryTime,
      @NonNull AppCompatTextView changeDeliveryTime) {
    this.rootView = rootView;
    this.llDeliveryAddressContainer = llDeliveryAddressContainer;
    this.deliveryAddress = deliveryAddress;
    this.addressDetails = addressDetails;
    this.deliveryTime = deliveryTime;
    this.changeDeliveryTime = changeDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_delivery_address_container;
      LinearLayout llDeliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressContainer == null) {
        break missingId;
      }

      // delivery_address and address_details share a type, so the cast cannot tell them apart;
      // only their ids decide which field gets which view.
      id = R.id.delivery_address;
      AppCompatTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.address_details;
      AppCompatTextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      AppCompatTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      // Last lookup: if change_delivery_time alone is missing, the message names it after the
      // other four succeeded.
      id = R.id.change_delivery_time;
      AppCompatTextView changeDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryTime == null) {
        break missingId;
      }

      // Argument order must match the constructor; four arguments are AppCompatTextView, so a swap
      // compiles and stores the wrong views.
      return new CartDeliveryLayoutBinding((LinearLayout) rootView, llDeliveryAddressContainer, deliveryAddress, addressDetails, deliveryTime, changeDeliveryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
