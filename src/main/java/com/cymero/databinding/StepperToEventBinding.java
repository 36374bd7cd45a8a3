package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the stepper views; the left and right text views sit in the matching leftLayout and
 * rightLayout containers.
 */
public final class StepperToEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Every argument must be non-null, and they are stored in the same order as the fields are
   * declared.
   */
  public StepperToEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayoutCompat leftLayout, @NonNull AppCompatTextView leftText,
      @NonNull LinearLayoutCompat rightLayout, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout rather than contentLayout, so attaching it brings the
    // title and both sides with it.
    return rootView;
  }

}
