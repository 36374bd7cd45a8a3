package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the street entry views. Every field is final and assigned once in the constructor.
 */
public final class EnterDeliveryAddressStreetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final LinearLayout streetContainer;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextView streetTitle;

  /**
   * The parameter order differs from the field order, and three of the views share no type. Only
   * the two LinearLayouts could be swapped silently.
   */
  public EnterDeliveryAddressStreetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull LinearLayout streetContainer,
      @NonNull TextInputEditText streetInput, @NonNull TextView streetTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.streetContainer = streetContainer;
    this.streetInput = streetInput;
    this.streetTitle = streetTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_delivery_address_street_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressStreetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.street_container;
      LinearLayout streetContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetContainer == null) {
        break missingId;
      }

      id = R.id.street_input;
      TextInputEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.street_title;
      TextView streetTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetTitle == null) {
        break missingId;
      }

      return new EnterDeliveryAddressStreetLayoutBinding((LinearLayout) rootView, applyButton,
          streetContainer, streetInput, streetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
