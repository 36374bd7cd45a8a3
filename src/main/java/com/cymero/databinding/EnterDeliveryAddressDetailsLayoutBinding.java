/*
 * Binds the address-details form: a LinearLayout root, an inner details container and five input
 * views of one custom type. bind resolves details_container and then the five inputs in order, and
 * the public constructor takes them by position in that same order. Since the five inputs share a
 * type, only that order maps each id to its field.
 */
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
 * Holds the address-detail inputs for flat, porch, floor, intercom and comment, plus their container.
 */
public final class EnterDeliveryAddressDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final KFCAddressDetailsInput addressFlatInput;

  @NonNull
  public final KFCAddressDetailsInput addressPorchInput;

  @NonNull
  public final KFCAddressDetailsInput addressFloorInput;

  @NonNull
  public final KFCAddressDetailsInput addressIntercomInput;

  @NonNull
  public final KFCAddressDetailsInput addressCommentInput;

  /**
   * Five same-typed parameters: swapping addressFloorInput and addressIntercomInput in bind would
   * compile and bind each id to the other field.
   */
  public EnterDeliveryAddressDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsContainer, @NonNull KFCAddressDetailsInput addressFlatInput, @NonNull KFCAddressDetailsInput addressPorchInput, @NonNull KFCAddressDetailsInput addressFloorInput, @NonNull KFCAddressDetailsInput addressIntercomInput, @NonNull KFCAddressDetailsInput addressCommentInput) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.addressFlatInput = addressFlatInput;
    this.addressPorchInput = addressPorchInput;
    this.addressFloorInput = addressFloorInput;
    this.addressIntercomInput = addressIntercomInput;
    this.addressCommentInput = addressCommentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the root is attached only if asked.
    View root = inflater.inflate(R.layout.enter_delivery_address_details_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.details_container;
      // details_container is checked first and found among descendants, so it is a different view
      // from rootView.
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.address_flat_input;
      // Each input lookup casts the found view to the custom input type; a different view under
      // the id throws ClassCastException instead of the missing-view error.
      KFCAddressDetailsInput addressFlatInput = ViewBindings.findChildViewById(rootView, id);
      if (addressFlatInput == null) {
        break missingId;
      }

      id = R.id.address_porch_input;
      KFCAddressDetailsInput addressPorchInput = ViewBindings.findChildViewById(rootView, id);
      if (addressPorchInput == null) {
        break missingId;
      }

      id = R.id.address_floor_input;
      KFCAddressDetailsInput addressFloorInput = ViewBindings.findChildViewById(rootView, id);
      if (addressFloorInput == null) {
        break missingId;
      }

      id = R.id.address_intercom_input;
      KFCAddressDetailsInput addressIntercomInput = ViewBindings.findChildViewById(rootView, id);
      if (addressIntercomInput == null) {
        break missingId;
      }

      id = R.id.address_comment_input;
      KFCAddressDetailsInput addressCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (addressCommentInput == null) {
        break missingId;
      }

      // The root cast runs after all six lookups have passed.
      return new EnterDeliveryAddressDetailsLayoutBinding((LinearLayout) rootView, detailsContainer, addressFlatInput, addressPorchInput, addressFloorInput, addressIntercomInput, addressCommentInput);
    }
    // Reached only by a break; details_container is reported first if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
