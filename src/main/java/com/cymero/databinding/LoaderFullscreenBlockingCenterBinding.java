package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Centered variant of the blocking loader, with the FrameLayout root also held as rootCopy.
 */
public final class LoaderFullscreenBlockingCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  public LoaderFullscreenBlockingCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
