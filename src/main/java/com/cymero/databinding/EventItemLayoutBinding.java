package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an event row whose title, date and time texts all share one type.
 */
public final class EventItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayoutCompat dateRow;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayoutCompat timeRow;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three AppCompatTextView parameters are titleText, then dateText, then timeText, and the
   * ConstraintLayouts are contentContainer, then imageContainer. The field order is different, so
   * a swapped argument still compiles.
   */
  public EventItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout imageContainer, @NonNull LinearLayoutCompat dateRow,
      @NonNull AppCompatTextView dateText, @NonNull LinearLayoutCompat timeRow,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dateRow = dateRow;
    this.dateText = dateText;
    this.imageContainer = imageContainer;
    this.timeRow = timeRow;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
