package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a horizontal progress row: a divider on each side of a container holding the icon.
 */
public final class HorizontalProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final AppCompatImageView progressIcon;

  @NonNull
  public final View rightDivider;

  /**
   * progressContainer is a separate ConstraintLayout nested inside the root, not the root itself.
   */
  public HorizontalProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftDivider, @NonNull ConstraintLayout progressContainer,
      @NonNull AppCompatImageView progressIcon, @NonNull View rightDivider) {
    this.rootView = rootView;
    this.leftDivider = leftDivider;
    this.progressContainer = progressContainer;
    this.progressIcon = progressIcon;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
