/*
 * Binding for item_modifier, whose AppCompatTextView root is also exposed as priceText; both
 * inflate overloads end in bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

/**
 * The root is a TextView, so priceText and rootView are the same object once bound.
 */
public final class ItemModifierBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView priceText;

  public ItemModifierBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Null gives a NullPointerException naming rootView before the cast below.
   */
  @NonNull
  public static ItemModifierBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast value fills both constructor arguments; a root that is not an AppCompatTextView
    // fails here with ClassCastException.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new ItemModifierBinding(view, view);
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params, and addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
