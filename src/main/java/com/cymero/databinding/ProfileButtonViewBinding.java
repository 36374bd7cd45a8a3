package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for a profile button: a card with an icon and a divider inside a ConstraintLayout.
 */
public final class ProfileButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View viewDivider;

  /**
   * The parameters are named arrow and divider but are stored in the icon and viewDivider fields.
   */
  public ProfileButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView arrow, @NonNull View divider) {
    this.rootView = rootView;
    this.card = card;
    this.icon = arrow;
    this.viewDivider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
