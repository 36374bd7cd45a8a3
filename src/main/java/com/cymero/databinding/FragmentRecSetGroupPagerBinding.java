package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a single RecyclerView under a ConstraintLayout root.
 */
public final class FragmentRecSetGroupPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  /**
   * The root is passed first and the group list second. Both are required.
   */
  public FragmentRecSetGroupPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupList) {
    this.rootView = rootView;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
