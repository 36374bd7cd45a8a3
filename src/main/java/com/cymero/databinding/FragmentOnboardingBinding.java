package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

/**
 * Binds the onboarding screen, with a next button, a content area and a toolbar.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The button is the custom com.cymero.ui.view.Button. The root is a FrameLayout, separate from the
   * ConstraintLayout content container.
   */
  public FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull Button nextButton,
      @NonNull ConstraintLayout contentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
