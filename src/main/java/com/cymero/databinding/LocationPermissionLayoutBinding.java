package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the location permission prompt: an allow button and a button to open settings.
 */
public final class LocationPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final Button settingsButton;

  /**
   * The allow button is an AppCompatButton and the settings button a plain Button. Keep the
   * argument order.
   */
  public LocationPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton allowButton, @NonNull Button settingsButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
