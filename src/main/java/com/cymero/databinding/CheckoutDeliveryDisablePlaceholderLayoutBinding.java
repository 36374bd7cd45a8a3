package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and no constructor; getRoot() is its only member.
 */
public final class CheckoutDeliveryDisablePlaceholderLayoutBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
