/*
 * Wraps the FrameLayout root of loader_fullscreen_blocking_center, exposed again as rootCopy; both
 * inflate overloads end in bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class LoaderFullscreenBlockingCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind fills it with the same object as rootView; no separate lookup backs it.
   */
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

  @NonNull
  public static LoaderFullscreenBlockingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderFullscreenBlockingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.loader_fullscreen_blocking_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderFullscreenBlockingCenterBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException; otherwise the one view
    // fills both fields.
    FrameLayout rootCopy = (FrameLayout) rootView;
    return new LoaderFullscreenBlockingCenterBinding((FrameLayout) rootView, rootCopy);
  }
}
