package com.cymero.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Toolbar;

/**
 * Binds the screen shown when chat cannot be used. It has a retry action and a toolbar.
 */
public final class FragmentChatUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * retryButton is an android.widget.Button, not the com.cymero.ui.view.Button used in other
   * bindings.
   */
  public FragmentChatUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
