package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept.
 */
public final class CurrentOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The arrival, details and title texts are accepted but dropped, so they must be reached through
   * the root.
   */
  public CurrentOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull TextView orderDetails,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
