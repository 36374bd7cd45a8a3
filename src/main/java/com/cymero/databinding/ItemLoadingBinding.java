package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The loading item has only its LinearLayout root and no child views bound.
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
