/*
 * Holds references to change_order_details_modal: a FrameLayout root, three buttons and a
 * description text. inflate produces the tree and passes it to bind, which resolves each child by
 * id and throws NullPointerException naming the first missing one. The constructor is public and
 * takes its arguments in a different order from the field declarations.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class ChangeOrderDetailsModalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Argument order is confirm, secondary, primary, description, unlike the field order;
   * confirmButton and primaryButton are both MaterialButton, so swapping them compiles.
   */
  public ChangeOrderDetailsModalBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatButton secondaryButton,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Declared to return View, so callers need the rootView field for FrameLayout methods.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeOrderDetailsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeOrderDetailsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach; addView does that when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.change_order_details_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeOrderDetailsModalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the constructor order, so the first missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; another root type throws ClassCastException.
      return new ChangeOrderDetailsModalBinding((FrameLayout) rootView, confirmButton,
          secondaryButton, primaryButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
