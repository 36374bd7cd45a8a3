package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cymero.navigation.bottom_navigation.CustomNavigationView;

/**
 * Binding for a frame root that holds a content frame and a bottom navigation view.
 */
public final class ActivityNavigationModuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CustomNavigationView bottomNavigation;

  /**
   * All three views must be non-null; the constructor only stores them and checks nothing.
   */
  public ActivityNavigationModuleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull CustomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
