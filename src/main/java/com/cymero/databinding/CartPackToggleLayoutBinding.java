package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of one inflated layout. Every field is final, so a binding stays tied to the
 * views it was built with and has to be rebuilt after the layout is inflated again.
 */
public final class CartPackToggleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is the second argument though it is declared last. The three MaterialCardView
   * arguments share a type, so passing them out of order still compiles.
   */
  public CartPackToggleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull LinearLayout optionsLayout, @NonNull SwitchMaterial toggleSwitch,
      @NonNull MaterialCardView thirdCard) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.optionsLayout = optionsLayout;
    this.toggleSwitch = toggleSwitch;
    this.thirdCard = thirdCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
