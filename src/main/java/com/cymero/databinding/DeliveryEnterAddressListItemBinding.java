/*
 * Binds one address row: a LinearLayout root with two AppCompatTextViews for title and subtitle.
 * bind resolves address_title, then address_sub_title, and wraps them with the root. inflate
 * builds delivery_enter_address_list_item and hands its root to bind, so each inflated row gets
 * its own holder.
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

public final class DeliveryEnterAddressListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatTextView addressSubTitle;

  /**
   * Both texts share a type; addressTitle must come before addressSubTitle.
   */
  public DeliveryEnterAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTitle, @NonNull AppCompatTextView addressSubTitle) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressSubTitle = addressSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryEnterAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryEnterAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without the row being attached.
    View root = inflater.inflate(R.layout.delivery_enter_address_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryEnterAddressListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.address_title;
      // address_title is checked first, so a row missing both texts reports address_title.
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_sub_title;
      AppCompatTextView addressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSubTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed.
      return new DeliveryEnterAddressListItemBinding((LinearLayout) rootView, addressTitle,
          addressSubTitle);
    }
    // Reached only by a break, naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
