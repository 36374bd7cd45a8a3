package com.cymero.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the address details input: a text field with an icon and a hint label.
 */
public final class KfcAddressDetailsInputLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  /**
   * Assigns the given views without any checks. The caller guarantees they are non-null.
   */
  public KfcAddressDetailsInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputField, @NonNull ImageView iconImage, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
