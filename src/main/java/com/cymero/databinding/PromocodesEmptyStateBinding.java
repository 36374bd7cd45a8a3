package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the promocodes empty state, made of an image and a text.
 */
public final class PromocodesEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The image and text parameters are stored in imageView and textView.
   */
  public PromocodesEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = image;
    this.textView = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
