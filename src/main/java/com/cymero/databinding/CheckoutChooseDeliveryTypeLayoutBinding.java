/*
 * Binds the delivery-type chooser layout, a MaterialCardView root with a choose button and a "not
 * selected" text, to typed fields. The inflate overloads inflate the layout and call bind, which
 * finds both children by id or throws NullPointerException naming the first one that is missing.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymero.R;

public final class CheckoutChooseDeliveryTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnChooseDeliveryType;

  @NonNull
  public final TextView tvDeliveryTypeNotSelected;

  private CheckoutChooseDeliveryTypeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnChooseDeliveryType,
      @NonNull TextView tvDeliveryTypeNotSelected) {
    this.rootView = rootView;
    this.btnChooseDeliveryType = btnChooseDeliveryType;
    this.tvDeliveryTypeNotSelected = tvDeliveryTypeNotSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutChooseDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutChooseDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card itself instead of the parent; addView then
    // attaches it when asked, and a null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.checkout_choose_delivery_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutChooseDeliveryTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out to the throw, with id left set to that view's id.
    missingId: {
      id = R.id.btn_choose_delivery_type;
      // The button is checked first, so if both views are absent the error names
      // btn_choose_delivery_type.
      MaterialButton btnChooseDeliveryType = rootView.findViewById(id);
      if (btnChooseDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type_not_selected;
      TextView tvDeliveryTypeNotSelected = rootView.findViewById(id);
      if (tvDeliveryTypeNotSelected == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a layout whose root has another type fails here with
      // ClassCastException.
      return new CheckoutChooseDeliveryTypeLayoutBinding((MaterialCardView) rootView,
          btnChooseDeliveryType, tvDeliveryTypeNotSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
