package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fullscreen blocking loader. Its only view is the FrameLayout root, also exposed as rootCopy.
 */
public final class LoaderFullscreenBlockingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  public LoaderFullscreenBlockingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts to FrameLayout with no null check or child lookup. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static LoaderFullscreenBlockingBinding bind(@NonNull View rootView) {
    FrameLayout view = (FrameLayout) rootView;
    return new LoaderFullscreenBlockingBinding(view, view);
  }
}
