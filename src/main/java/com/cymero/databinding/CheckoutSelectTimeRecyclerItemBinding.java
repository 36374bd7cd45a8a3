package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one row in the time-slot list.
 */
public final class CheckoutSelectTimeRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout timeSlotContainer;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The root and the slot container are separate parameters, so they may be distinct FrameLayouts.
   */
  public CheckoutSelectTimeRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout timeSlotContainer, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.timeSlotContainer = timeSlotContainer;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
