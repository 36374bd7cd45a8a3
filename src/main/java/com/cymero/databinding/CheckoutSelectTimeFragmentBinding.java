package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the time-selection screen, including the list of slots and the confirm and
 * back buttons.
 */
public final class CheckoutSelectTimeFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView timeSlotsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Nine views are stored in the order given; with several views of the same type, the argument
   * order must match the field each view belongs in.
   */
  public CheckoutSelectTimeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirmButton, @NonNull RecyclerView timeSlotsList,
      @NonNull AppCompatTextView titleText, @NonNull Button backButton,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.timeSlotsList = timeSlotsList;
    this.titleText = titleText;
    this.backButton = backButton;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
