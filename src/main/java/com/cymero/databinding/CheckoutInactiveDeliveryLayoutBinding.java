/*
 * Binds checkout_inactive_delivery_layout, a NestedScrollView root with two buttons and two text
 * views. inflate builds the tree and passes the root to bind. bind finds the four children by id
 * in constructor order and throws NullPointerException naming the first one missing.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutInactiveDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed Button, so AppCompatButton-specific methods are not available through this field, unlike
   * okButton.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * infoMessage and headerMessage share a type and are adjacent in the constructor, so their order
   * is not checked by the compiler.
   */
  @NonNull
  public final AppCompatTextView infoMessage;

  @NonNull
  public final AppCompatTextView headerMessage;

  /**
   * closeButton is typed as Button and comes last. AppCompatButton extends Button, so passing
   * okButton there also compiles, and argument order is the only guard.
   */
  public CheckoutInactiveDeliveryLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton okButton, @NonNull AppCompatTextView infoMessage,
      @NonNull AppCompatTextView headerMessage, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.infoMessage = infoMessage;
    this.headerMessage = headerMessage;
  }

  /**
   * Returns View; the rootView field gives the NestedScrollView type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutInactiveDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInactiveDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; addView attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_inactive_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutInactiveDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block breaks to the throw as soon as a lookup returns null, leaving id set to
    // that lookup's id.
    missingId: {
      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.info_message;
      AppCompatTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.header_message;
      AppCompatTextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; another root type throws ClassCastException.
      return new CheckoutInactiveDeliveryLayoutBinding((NestedScrollView) rootView, okButton,
          infoMessage, headerMessage, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
