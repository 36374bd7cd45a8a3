/*
 * Binds my_addresses_item: a LinearLayout root with tv_address and tv_address_details text views.
 * inflate builds the row and delegates to bind, which resolves the two ids in that order and
 * constructs the binding only when both exist.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cymero.kfc_delivery.R;

/**
 * Binding for a saved-address row: the address and its details line.
 */
public final class MyAddressesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  /**
   * Public and unchecked: tvAddress and tvAddressDetails are both TextView, so swapped arguments
   * compile.
   */
  public MyAddressesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvAddressDetails) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the row when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_addresses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressesItemBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it names the id that was not found, for example
    // tv_address_details when only the details line is absent.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new MyAddressesItemBinding((LinearLayout) rootView, tvAddress, tvAddressDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
