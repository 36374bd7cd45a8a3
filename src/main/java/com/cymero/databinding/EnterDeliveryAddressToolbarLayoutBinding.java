/*
 * Gives typed access to a toolbar layout whose FrameLayout root holds a back ImageView and a save
 * TextView. Both inflate paths load enter_delivery_address_toolbar_layout and pass the root to
 * bind. bind resolves the two ids in order and throws if either one is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class EnterDeliveryAddressToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as TextView, so any TextView subclass in the layout passes the cast.
   */
  @NonNull
  public final TextView saveButton;

  private EnterDeliveryAddressToolbarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterDeliveryAddressToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterDeliveryAddressToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled after inflation by addView, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.enter_delivery_address_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterDeliveryAddressToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, the back button's id is the one reported.
      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = (TextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new EnterDeliveryAddressToolbarLayoutBinding((FrameLayout) rootView, backButton,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
