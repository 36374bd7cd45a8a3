/*
 * Ties the delicious-game banner layout to typed fields for its three cards, play button, content
 * layout and three images, with a FrameLayout as the root. Inflate produces the view tree and
 * always hands it to bind. Bind finds each required child below the root in a fixed order and
 * either returns a complete binding or throws, so code holding a binding object can use every
 * field without null checks. The constructor only stores references and does no lookups of its
 * own.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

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
    return rootView;
  }

  @NonNull
  public static DeliciousGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes are not turned into layout
    // params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliciousGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent only shapes the layout params. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delicious_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliciousGameBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run from top_card through badge_image. When several children are missing, only the
      // first one in this order is reported.
      id = R.id.top_card;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_card;
      MaterialCardView leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.right_card;
      MaterialCardView rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown even after all eight lookups succeeded.
      return new DeliciousGameBannerBinding((FrameLayout) rootView, topCard, playButton,
          contentLayout, leftCard, rightCard, logoImage, iconImage, badgeImage);
    }
    // Reached only by a break. If, say, left_card is absent, id was last set to R.id.left_card and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
