package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The cart screen binding. Its frame root holds a coordinator layout, a root container frame and a
 * nested bottom sheet binding.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CartBottomSheetBinding bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout cvRootContainer;

  /**
   * bottomSheet must be a binding that is already built; only its reference is stored.
   */
  public CartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CartBottomSheetBinding bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout cvRootContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.cvRootContainer = cvRootContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
