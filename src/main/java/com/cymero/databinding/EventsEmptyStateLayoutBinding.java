package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the empty state message for the events list.
 */
public final class EventsEmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Both arguments are required views. The root is a ConstraintLayout and the message is an
   * AppCompatTextView.
   */
  public EventsEmptyStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
