package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemComboGroupTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * A single-view item: the root TextView is the title.
   */
  public ItemComboGroupTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
