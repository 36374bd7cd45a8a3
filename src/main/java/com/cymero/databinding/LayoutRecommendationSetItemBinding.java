package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.modules.recommendations.sets.presentation.ui.customView.CompositeImageView;

/**
 * Binds one recommendation set card: a composite image, a title and an action button.
 */
public final class LayoutRecommendationSetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CompositeImageView imageComposite;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as passed. The composite image is the custom CompositeImageView.
   */
  public LayoutRecommendationSetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CompositeImageView imageComposite,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageComposite = imageComposite;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
