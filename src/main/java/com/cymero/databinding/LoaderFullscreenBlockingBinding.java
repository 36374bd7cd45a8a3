/*
 * Wraps the FrameLayout root of loader_fullscreen_blocking;
 * LoyaltyDishSelectionForPointsInTheBasketBinding calls bind on one of its child views to build
 * one of these.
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

/**
 * Fullscreen blocking loader. Its only view is the FrameLayout root, also exposed as flBlockingLoader.
 */
public final class LoaderFullscreenBlockingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBlockingLoader;

  public LoaderFullscreenBlockingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBlockingLoader) {
    this.rootView = rootView;
    this.flBlockingLoader = flBlockingLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderFullscreenBlockingBinding bind(@NonNull View rootView) {
    // The single cast value fills both fields, and a root of another class fails with
    // ClassCastException; no child lookup takes place.
    FrameLayout view = (FrameLayout) rootView;
    return new LoaderFullscreenBlockingBinding(view, view);
  }

  @NonNull
  public static LoaderFullscreenBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderFullscreenBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params, and addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.loader_fullscreen_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
