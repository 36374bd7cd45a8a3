package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.map.KFCAddressDetailsInput;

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
}
