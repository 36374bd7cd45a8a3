package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept; the ok button and title passed in are dropped.
 */
public final class CartErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CartErrorDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
