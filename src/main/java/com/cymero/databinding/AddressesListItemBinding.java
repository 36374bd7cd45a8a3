package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns null here, so callers cannot use this binding as a view.
 */
public final class AddressesListItemBinding implements ViewBinding {
  // No root view is kept in this binding.
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
