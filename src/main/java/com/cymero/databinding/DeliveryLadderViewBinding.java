package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a delivery ladder step, with dividers above and below.
 */
public final class DeliveryLadderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout ladderLayout;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final View topDivider;

  /**
   * Both dividers are plain Views and are passed bottom first, then top; swapping them would not
   * be caught at compile time.
   */
  public DeliveryLadderViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout stepContainer, @NonNull LinearLayout ladderLayout,
      @NonNull TextView stepLabel, @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.stepContainer = stepContainer;
    this.ladderLayout = ladderLayout;
    this.stepLabel = stepLabel;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
