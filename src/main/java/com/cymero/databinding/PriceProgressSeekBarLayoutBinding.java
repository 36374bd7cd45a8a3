package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a seek bar that has a text view showing its value, placed in a
 * ConstraintLayout.
 */
public final class PriceProgressSeekBarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView valueText;

  /**
   * The fields are assigned directly from the arguments, so the caller must pass views from one
   * inflated layout.
   */
  public PriceProgressSeekBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
