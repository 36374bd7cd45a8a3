package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the root is kept.
 */
public final class EditProfileDeleteAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The yes and no buttons are accepted but not stored, so they must be reached through the root.
   */
  public EditProfileDeleteAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton deleteProfileNoButton,
      @NonNull MaterialButton deleteProfileYesButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
