/*
 * Holds the RecyclerView of street predictions and the TextView shown beside it, both found under
 * a FrameLayout root. inflate creates the tree from enter_delivery_address_streets_list_layout and
 * passes it to bind. bind requires both children and throws, naming the first missing one, if
 * either is absent. FragmentEnterDeliveryAddressBinding also calls this bind on its included
 * predictions_list view.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cymero.kfc_delivery.R;

/**
 * Binds the street predictions panel: the list and the message shown when nothing is found.
 */
public final class EnterDeliveryAddressStreetsListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound by id delivery_streets_list; bind casts the lookup result to RecyclerView.
   */
  @NonNull
  public final RecyclerView deliveryStreetsList;

  /**
   * Bound by id empty_streets_message; this binding exposes the view and does not change its
   * visibility.
   */
  @NonNull
  public final TextView emptyStreetsMessage;

  public EnterDeliveryAddressStreetsListLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView deliveryStreetsList, @NonNull TextView emptyStreetsMessage) {
    this.rootView = rootView;
    this.deliveryStreetsList = deliveryStreetsList;
    this.emptyStreetsMessage = emptyStreetsMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a supplied parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.enter_delivery_address_streets_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and lands on the throw below, so control reaches the code
    // after the block only when a lookup returned null.
    missingId: {
      id = R.id.delivery_streets_list;
      RecyclerView deliveryStreetsList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStreetsList == null) {
        break missingId;
      }

      id = R.id.empty_streets_message;
      TextView emptyStreetsMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStreetsMessage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is some other type fails here with
      // ClassCastException.
      return new EnterDeliveryAddressStreetsListLayoutBinding((FrameLayout) rootView, deliveryStreetsList, emptyStreetsMessage);
    }
    // Example: if delivery_streets_list is found but empty_streets_message is not, id still holds
    // R.id.empty_streets_message and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
