package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps an app update layout binding inside a frame root; the nested binding must already be
 * bound.
 */
public final class AppUpdateModalLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppUpdateLayoutBinding appUpdateLayout;

  public AppUpdateModalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppUpdateLayoutBinding appUpdateLayout) {
    this.rootView = rootView;
    this.appUpdateLayout = appUpdateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
