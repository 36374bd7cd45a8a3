/*
 * Binding for item_combo_group_title, whose root TextView is the only view it holds; both inflate
 * overloads end in bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class ItemComboGroupTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemComboGroupTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params, and addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_combo_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboGroupTitleBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException naming rootView; a root that is not a TextView fails at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemComboGroupTitleBinding((TextView) rootView);
  }
}
