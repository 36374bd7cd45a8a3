/*
 * Binds location_permission_layout: a LinearLayout root with a close button and a settings button.
 * The inflate overloads inflate detached, optionally attach, and call bind. bind resolves both
 * buttons by id and either returns a complete binding or throws naming the first missing one.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class LocationPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AppCompatButton, while the settings button is a plain android.widget.Button; each layout
   * view must be of its declared class or a subclass.
   */
  @NonNull
  public final AppCompatButton btnLocationPermissionClose;

  @NonNull
  public final Button btnLocationPermissionSettings;

  public LocationPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLocationPermissionClose, @NonNull Button btnLocationPermissionSettings) {
    this.rootView = rootView;
    this.btnLocationPermissionClose = btnLocationPermissionClose;
    this.btnLocationPermissionSettings = btnLocationPermissionSettings;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.location_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The close button is checked first; with both buttons absent, only
    // R.id.btn_location_permission_close is reported.
    missingId: {
      id = R.id.btn_location_permission_close;
      AppCompatButton btnLocationPermissionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionClose == null) {
        break missingId;
      }

      id = R.id.btn_location_permission_settings;
      Button btnLocationPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionSettings == null) {
        break missingId;
      }

      // Reached only when both buttons exist; a non-LinearLayout root fails here with
      // ClassCastException.
      return new LocationPermissionLayoutBinding((LinearLayout) rootView, btnLocationPermissionClose,
          btnLocationPermissionSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
