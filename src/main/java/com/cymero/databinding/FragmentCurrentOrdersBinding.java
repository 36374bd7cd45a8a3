/*
 * Wraps the inflated fragment_current_orders layout in a binding that holds just its LinearLayout
 * root; inflate creates the tree and bind checks and casts it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class FragmentCurrentOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Public, so a caller can wrap an existing LinearLayout directly, without bind's null check.
   */
  public FragmentCurrentOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type than LinearLayout throws ClassCastException here.
    return new FragmentCurrentOrdersBinding((LinearLayout) rootView);
  }
}
