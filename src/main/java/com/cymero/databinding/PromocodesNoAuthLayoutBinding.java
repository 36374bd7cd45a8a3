package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;

/**
 * View binding for the promocodes screen shown without authorisation.
 */
public final class PromocodesNoAuthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This Button is the app's own com.cymero.ui.view.Button, not the android.widget one.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView promocodesNoAuthText;

  /**
   * The text parameter is stored in promocodesNoAuthText.
   */
  public PromocodesNoAuthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.promocodesNoAuthText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
