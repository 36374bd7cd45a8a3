/*
 * Binds view_order_positions, whose only bound view is its FrameLayout root; bind checks for null
 * and casts.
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
 * Binding for view_order_positions: only the root is looked up.
 */
public final class ViewOrderPositionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Private, so bind is the only way to construct one.
   */
  private ViewOrderPositionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns FrameLayout rather than View, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPositionsBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null succeeds, so this explicit check is what stops a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root is another type.
    return new ViewOrderPositionsBinding((FrameLayout) rootView);
  }
}
