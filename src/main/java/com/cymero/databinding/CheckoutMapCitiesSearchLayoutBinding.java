package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Used as the searchLayout of CheckoutMapCitiesListFragmentBinding. searchInput is the only child
 * view it exposes.
 */
public final class CheckoutMapCitiesSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  public CheckoutMapCitiesSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
