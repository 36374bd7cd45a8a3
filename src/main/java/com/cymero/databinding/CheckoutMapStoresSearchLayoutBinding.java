package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Nested in CheckoutMapListFragmentBinding as searchLayout. Callers reach searchInput and
 * searchButton through that field rather than through the fragment binding itself.
 */
public final class CheckoutMapStoresSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final TextInputEditText searchInput;

  public CheckoutMapStoresSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton searchButton, @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
