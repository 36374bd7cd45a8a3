/*
 * Inflates clear_items_dialog_layout or takes an existing root, then bind resolves the cancel and
 * clear buttons by id in that order and wraps them with the root. A missing button ends binding
 * with a NullPointerException naming its resource. The private constructor leaves bind as the only
 * way to create a holder.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the clear-cart dialog, with a linear layout root: the cancel and clear buttons.
 */
public final class ClearItemsDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  private ClearItemsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button clearButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearItemsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearItemsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only here.
    View root = inflater.inflate(R.layout.clear_items_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearItemsDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // cancel_button is checked before clear_button, so when both are gone the message names
      // cancel_button.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; both Button arguments are placed by position, cancel
      // first.
      return new ClearItemsDialogLayoutBinding((LinearLayout) rootView, cancelButton, clearButton);
    }
    // Reached only via a break, with id set to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
