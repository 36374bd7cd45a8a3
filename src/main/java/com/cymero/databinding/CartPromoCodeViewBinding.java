package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class CartPromoCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final MaterialCardView inputCard;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final TextView messageText;

  /**
   * applyButton, removeButton and secondaryButton are all Button and are passed in that order.
   * Swapping any two compiles, so listeners set through these fields would land on the wrong
   * button.
   */
  public CartPromoCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton,
      @NonNull Button removeButton, @NonNull Button secondaryButton,
      @NonNull MaterialCardView inputCard, @NonNull EditText promoCodeInput,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.removeButton = removeButton;
    this.secondaryButton = secondaryButton;
    this.inputCard = inputCard;
    this.promoCodeInput = promoCodeInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_promo_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPromoCodeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.input_card;
      MaterialCardView inputCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.promo_code_input;
      EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new CartPromoCodeViewBinding((LinearLayout) rootView, applyButton, removeButton,
          secondaryButton, inputCard, promoCodeInput, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
