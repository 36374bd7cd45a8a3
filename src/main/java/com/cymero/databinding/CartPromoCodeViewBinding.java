package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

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

}
