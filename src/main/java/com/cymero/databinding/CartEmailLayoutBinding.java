package com.cymero.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cymero.ui.view.Button;

/**
 * Binding for the cart email block: an add button, an email field, an icon, a subscription switch,
 * and title, subtitle, error and subscription texts.
 */
public final class CartEmailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Button here is the app's own com.cymero.ui.view.Button, not android.widget.Button.
   */
  @NonNull
  public final Button addEmailButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SwitchMaterial subscriptionSwitch;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final AppCompatTextView emailSubtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatTextView subscriptionText;

  @NonNull
  public final View divider;

  /**
   * All ten arguments must be non-null and are stored unchecked. emailTitleText and errorText are
   * plain TextViews; the other two texts are AppCompat.
   */
  public CartEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEmailButton, @NonNull EditText editTextEmail,
      @NonNull ImageView iconImage, @NonNull SwitchMaterial subscriptionSwitch,
      @NonNull TextView emailTitleText, @NonNull AppCompatTextView emailSubtitleText,
      @NonNull TextView errorText, @NonNull AppCompatTextView subscriptionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.addEmailButton = addEmailButton;
    this.editTextEmail = editTextEmail;
    this.iconImage = iconImage;
    this.subscriptionSwitch = subscriptionSwitch;
    this.emailTitleText = emailTitleText;
    this.emailSubtitleText = emailSubtitleText;
    this.errorText = errorText;
    this.subscriptionText = subscriptionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
