package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the banner's views; the root is a FrameLayout while contentLayout is a ConstraintLayout
 * nested inside it.
 */
public final class DeliciousGameBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final MaterialCardView rightCard;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Every argument must be non-null, and each is kept as the field of the same name.
   */
  public DeliciousGameBannerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView topCard, @NonNull MaterialButton playButton,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView leftCard,
      @NonNull MaterialCardView rightCard, @NonNull ImageView logoImage,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.topCard = topCard;
    this.playButton = playButton;
    this.contentLayout = contentLayout;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, so callers add the whole banner, cards and images included, as
    // one view.
    return rootView;
  }

}
