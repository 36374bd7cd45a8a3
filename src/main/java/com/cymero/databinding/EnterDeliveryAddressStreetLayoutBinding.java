package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the street entry views. Every field is final and assigned once in the constructor.
 */
public final class EnterDeliveryAddressStreetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final LinearLayout streetContainer;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextView streetTitle;

  /**
   * The parameter order differs from the field order, and three of the views share no type. Only
   * the two LinearLayouts could be swapped silently.
   */
  public EnterDeliveryAddressStreetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull LinearLayout streetContainer,
      @NonNull TextInputEditText streetInput, @NonNull TextView streetTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.streetContainer = streetContainer;
    this.streetInput = streetInput;
    this.streetTitle = streetTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
