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
 * Pairs the street list with a text view. Both sit under a FrameLayout root.
 */
public final class EnterDeliveryAddressStreetsListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView streetsList;

  @NonNull
  public final TextView emptyText;

  /**
   * The list comes before the empty text. Changing this order breaks positional callers at compile
   * time.
   */
  public EnterDeliveryAddressStreetsListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView streetsList, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.streetsList = streetsList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_delivery_address_streets_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressStreetsListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.streets_list;
      RecyclerView streetsList = ViewBindings.findChildViewById(rootView, id);
      if (streetsList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new EnterDeliveryAddressStreetsListLayoutBinding((FrameLayout) rootView, streetsList,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
