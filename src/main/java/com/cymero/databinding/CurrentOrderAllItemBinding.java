/*
 * Wraps the ConstraintLayout root of current_order_all_item with no child lookups. Its constructor
 * is public, so code can also wrap a root directly and skip bind's null check.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class CurrentOrderAllItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CurrentOrderAllItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentOrderAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentOrderAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.current_order_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentOrderAllItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type throws ClassCastException.
    return new CurrentOrderAllItemBinding((ConstraintLayout) rootView);
  }
}
