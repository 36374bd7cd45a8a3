package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds only the root view of this layout; the two buttons are passed to the constructor but are
 * not kept as fields.
 */
public final class AcceptCancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AcceptCancelOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
