package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the recommendations dialog. A CoordinatorLayout and a NestedScrollView sit under a
 * ConstraintLayout root.
 */
public final class FragmentRecommendationsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Assigns each view once, and all fields are final. To swap a view, build a new binding.
   */
  public FragmentRecommendationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frame,
      @NonNull ImageButton closeButton, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.frame = frame;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer ConstraintLayout, not the coordinator or the scroll view.
    return rootView;
  }
}
