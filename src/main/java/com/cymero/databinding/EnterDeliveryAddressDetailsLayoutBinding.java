package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.map.KFCAddressDetailsInput;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the address-detail inputs for street, house, entrance, floor and apartment, plus their
 * container.
 */
public final class EnterDeliveryAddressDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KFCAddressDetailsInput apartmentInput;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final KFCAddressDetailsInput entranceInput;

  @NonNull
  public final KFCAddressDetailsInput floorInput;

  @NonNull
  public final KFCAddressDetailsInput houseInput;

  @NonNull
  public final KFCAddressDetailsInput streetInput;

  /**
   * The five inputs share a type and are matched to fields by argument order; the container comes
   * last.
   */
  public EnterDeliveryAddressDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KFCAddressDetailsInput apartmentInput, @NonNull KFCAddressDetailsInput entranceInput,
      @NonNull KFCAddressDetailsInput floorInput, @NonNull KFCAddressDetailsInput houseInput,
      @NonNull KFCAddressDetailsInput streetInput, @NonNull LinearLayout detailsContainer) {
    this.rootView = rootView;
    this.apartmentInput = apartmentInput;
    this.entranceInput = entranceInput;
    this.floorInput = floorInput;
    this.houseInput = houseInput;
    this.streetInput = streetInput;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_delivery_address_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.apartment_input;
      KFCAddressDetailsInput apartmentInput = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInput == null) {
        break missingId;
      }

      id = R.id.entrance_input;
      KFCAddressDetailsInput entranceInput = ViewBindings.findChildViewById(rootView, id);
      if (entranceInput == null) {
        break missingId;
      }

      id = R.id.floor_input;
      KFCAddressDetailsInput floorInput = ViewBindings.findChildViewById(rootView, id);
      if (floorInput == null) {
        break missingId;
      }

      id = R.id.house_input;
      KFCAddressDetailsInput houseInput = ViewBindings.findChildViewById(rootView, id);
      if (houseInput == null) {
        break missingId;
      }

      id = R.id.street_input;
      KFCAddressDetailsInput streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      return new EnterDeliveryAddressDetailsLayoutBinding((LinearLayout) rootView, apartmentInput,
          entranceInput, floorInput, houseInput, streetInput, detailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
