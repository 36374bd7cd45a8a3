package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept.
 */
public final class CustomInfoToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The image, inner layout and text are accepted but not stored, so they must be reached through
   * the root.
   */
  public CustomInfoToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout infoToastMessage, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
