package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a retry button and a loading indicator under a LinearLayout root.
 */
public final class FragmentConnectionProblemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * The button comes before the indicator, although the fields declare them the other way round.
   */
  public FragmentConnectionProblemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
