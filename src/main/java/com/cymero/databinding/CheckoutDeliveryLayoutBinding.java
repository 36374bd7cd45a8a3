/*
 * Binds the checkout delivery layout to typed fields: address, address details and delivery time
 * texts, two "change" texts, and an address container LinearLayout. The inflate overloads inflate
 * the layout resource without attaching it, attach it themselves if requested, and hand the root
 * to bind. bind resolves all six children by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent id.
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

public final class CheckoutDeliveryLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetails;

  @NonNull
  public final AppCompatTextView changeDeliveryMethod;

  @NonNull
  public final AppCompatTextView changeDeliveryTime;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatTextView deliveryTime;

  /**
   * A LinearLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llDeliveryAddressContainer;

  /**
   * Private: an instance exists only after bind has found every view.
   */
  private CheckoutDeliveryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressDetails,
      @NonNull AppCompatTextView changeDeliveryMethod,
      @NonNull AppCompatTextView changeDeliveryTime,
      @NonNull AppCompatTextView deliveryAddress, @NonNull AppCompatTextView deliveryTime,
      @NonNull LinearLayout llDeliveryAddressContainer) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.changeDeliveryMethod = changeDeliveryMethod;
    this.changeDeliveryTime = changeDeliveryTime;
    this.deliveryAddress = deliveryAddress;
    this.deliveryTime = deliveryTime;
    this.llDeliveryAddressContainer = llDeliveryAddressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root; attaching is done
    // by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves the block early, skipping the constructor, and falls through to the
    // throw with id set to the failed lookup.
    missingId: {
      id = R.id.addressDetails;
      // Order matters for the message: if addressDetails and deliveryTime are both absent, only
      // addressDetails is reported.
      AppCompatTextView addressDetails = rootView.findViewById(id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.changeDeliveryMethod;
      AppCompatTextView changeDeliveryMethod = rootView.findViewById(id);
      if (changeDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.changeDeliveryTime;
      AppCompatTextView changeDeliveryTime = rootView.findViewById(id);
      if (changeDeliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      AppCompatTextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      AppCompatTextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_delivery_address_container;
      LinearLayout llDeliveryAddressContainer = rootView.findViewById(id);
      if (llDeliveryAddressContainer == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root has another type.
      return new CheckoutDeliveryLayoutBinding((LinearLayout) rootView, addressDetails,
          changeDeliveryMethod, changeDeliveryTime, deliveryAddress, deliveryTime,
          llDeliveryAddressContainer);
    }
    // The numeric id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
