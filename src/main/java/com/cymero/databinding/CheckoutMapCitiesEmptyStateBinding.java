package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only its root. CheckoutMapCitiesListFragmentBinding holds it as emptyStateLayout.
 */
public final class CheckoutMapCitiesEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CheckoutMapCitiesEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
