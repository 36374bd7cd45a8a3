package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public static CartEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.add_email_button;
      Button addEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subscription_switch;
      SwitchMaterial subscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwitch == null) {
        break missingId;
      }

      id = R.id.email_title_text;
      TextView emailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleText == null) {
        break missingId;
      }

      id = R.id.email_subtitle_text;
      AppCompatTextView emailSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtitleText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.subscription_text;
      AppCompatTextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CartEmailLayoutBinding((ConstraintLayout) rootView, addEmailButton, editTextEmail,
          iconImage, subscriptionSwitch, emailTitleText, emailSubtitleText, errorText,
          subscriptionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
