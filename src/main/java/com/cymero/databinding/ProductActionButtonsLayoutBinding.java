/*
 * Binds product_action_buttons_layout, a LinearLayout root with a MaterialButton, an inner
 * LinearLayout and a TextView. bind looks up action_button, buttons_container and label in that
 * order and passes them to the constructor, which stores them in actionButton, buttonsContainer
 * and label. Both inflate overloads create the tree and go through bind.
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

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class ProductActionButtonsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView label;

  /**
   * Parameter names differ from the fields: addToCartButton is stored in actionButton and
   * finalPriceLabel in label.
   */
  public ProductActionButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView finalPriceLabel) {
    this.rootView = rootView;
    this.actionButton = addToCartButton;
    this.buttonsContainer = buttonsContainer;
    this.label = finalPriceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself with layout
    // params from parent; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.product_action_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductActionButtonsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both action_button and label reports only
      // action_button.
      id = R.id.action_button;
      MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView finalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ProductActionButtonsLayoutBinding((LinearLayout) rootView, addToCartButton,
          buttonsContainer, finalPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
