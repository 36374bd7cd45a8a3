/*
 * Binds edit_profile_delete_alert_layout: a LinearLayout root with two MaterialButtons for no and
 * yes. bind resolves delete_profile_no_button, then delete_profile_yes_button, and wraps them with
 * the root. inflate builds the tree from the layout and passes it to bind.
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

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class EditProfileDeleteAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton deleteProfileNoButton;

  @NonNull
  public final MaterialButton deleteProfileYesButton;

  /**
   * Both buttons are MaterialButton, so the no button must come first and the yes button second.
   */
  public EditProfileDeleteAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton deleteProfileNoButton,
      @NonNull MaterialButton deleteProfileYesButton) {
    this.rootView = rootView;
    this.deleteProfileNoButton = deleteProfileNoButton;
    this.deleteProfileYesButton = deleteProfileYesButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileDeleteAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileDeleteAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching the root.
    View root = inflater.inflate(R.layout.edit_profile_delete_alert_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileDeleteAlertLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The no button is looked up first; if both are missing, delete_profile_no_button is named.
      id = R.id.delete_profile_no_button;
      MaterialButton deleteProfileNoButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileNoButton == null) {
        break missingId;
      }

      id = R.id.delete_profile_yes_button;
      MaterialButton deleteProfileYesButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileYesButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EditProfileDeleteAlertLayoutBinding((LinearLayout) rootView, deleteProfileNoButton,
          deleteProfileYesButton);
    }
    // Reached only through a break, with id set to the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
