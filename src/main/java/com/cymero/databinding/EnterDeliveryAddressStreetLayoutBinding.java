/*
 * Holds the four child views of the street input row: container, label, text input and close icon.
 * inflate builds the tree from enter_delivery_address_street_layout, adds it to the parent if
 * asked, and then calls bind. bind looks up each id in a fixed order and either returns a complete
 * binding or throws, naming the first view it could not find.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import ru.cymero.kfc_delivery.R;

/**
 * Binds the street input row: its container, the label, the input and the close button.
 */
public final class EnterDeliveryAddressStreetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout streetContainer;

  @NonNull
  public final TextView tvDeliveryAddressLbl;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final ImageView btnCloseEnterDeliveryAddress;

  /**
   * Stores the arguments as given, with no lookup or check; bind is the path that verifies the
   * views exist under the root.
   */
  public EnterDeliveryAddressStreetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout streetContainer, @NonNull TextView tvDeliveryAddressLbl, @NonNull TextInputEditText streetInput, @NonNull ImageView btnCloseEnterDeliveryAddress) {
    this.rootView = rootView;
    this.streetContainer = streetContainer;
    this.tvDeliveryAddressLbl = tvDeliveryAddressLbl;
    this.streetInput = streetInput;
    this.btnCloseEnterDeliveryAddress = btnCloseEnterDeliveryAddress;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes until the view is
   * added to some container.
   */
  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_delivery_address_street_layout, parent, false);
    // Adding happens before bind, and bind only searches under root, so attaching the view does
    // not change what bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so when a check breaks out of the block it still
    // identifies the missing view for the message below.
    int id;
    missingId: {
      id = R.id.street_container;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment; a
      // view of another type with this id throws ClassCastException.
      LinearLayout streetContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetContainer == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_lbl;
      TextView tvDeliveryAddressLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressLbl == null) {
        break missingId;
      }

      // TextInputEditText is the Material text field's inner editor, so bind expects that class
      // itself under street_input, not its surrounding TextInputLayout.
      id = R.id.street_input;
      TextInputEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.btn_close_enter_delivery_address;
      ImageView btnCloseEnterDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseEnterDeliveryAddress == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the cast of rootView fails if the layout's
      // root is not a LinearLayout.
      return new EnterDeliveryAddressStreetLayoutBinding((LinearLayout) rootView, streetContainer, tvDeliveryAddressLbl, streetInput, btnCloseEnterDeliveryAddress);
    }
    // getResourceName turns the int id into its package:id/name form; for example, if street_input
    // is absent, the message ends with id/street_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
