package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only its root LinearLayout and exposes no child views.
 */
public final class FragmentCurrentOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The sole argument becomes both the only field and the getRoot result.
   */
  public FragmentCurrentOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
