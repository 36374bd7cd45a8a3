package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Only the root is kept, so the arrow, card and text views passed in are not reachable through
 * this binding.
 */
public final class DeliciousLadderToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child views are required non-null arguments, yet none of them is stored.
   */
  public DeliciousLadderToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull MaterialCardView cardLayout,
      @NonNull TextView startPointText, @NonNull TextView stepsCountText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
