/*
 * Inflates addresses_list_item and exposes only its FrameLayout root, which getRoot returns as a
 * FrameLayout rather than a plain View.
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
 * Binding for addresses_list_item: only the root is looked up.
 */
public final class AddressesListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Private, so bind is the one place that creates instances.
   */
  private AddressesListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params but not attached here. When attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.addresses_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressesListItemBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView before the cast; a root of
    // another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AddressesListItemBinding((FrameLayout) rootView);
  }
}
