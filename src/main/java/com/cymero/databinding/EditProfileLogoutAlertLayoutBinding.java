/*
 * Binds edit_profile_logout_alert_layout: a LinearLayout root with two MaterialButtons for no and
 * yes. bind looks up logout_no_button, then logout_yes_button, and builds the holder from both.
 * inflate creates the tree and hands its root to bind.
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

public final class EditProfileLogoutAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton logoutNoButton;

  @NonNull
  public final MaterialButton logoutYesButton;

  /**
   * Same-typed buttons are told apart only by position: logoutNoButton first.
   */
  public EditProfileLogoutAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton logoutNoButton, @NonNull MaterialButton logoutYesButton) {
    this.rootView = rootView;
    this.logoutNoButton = logoutNoButton;
    this.logoutYesButton = logoutYesButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileLogoutAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileLogoutAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params only; nothing is attached yet.
    View root = inflater.inflate(R.layout.edit_profile_logout_alert_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileLogoutAlertLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // logout_no_button is checked before logout_yes_button, so it is the one named when both are
      // absent.
      id = R.id.logout_no_button;
      MaterialButton logoutNoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutNoButton == null) {
        break missingId;
      }

      id = R.id.logout_yes_button;
      MaterialButton logoutYesButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutYesButton == null) {
        break missingId;
      }

      // The root cast runs only after both buttons are found.
      return new EditProfileLogoutAlertLayoutBinding((LinearLayout) rootView, logoutNoButton,
          logoutYesButton);
    }
    // Reached only via a break, naming the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
