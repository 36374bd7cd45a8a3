package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as CompositeImageScheme21Binding: a root with bottom and top images.
 */
public final class CompositeImageScheme22Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Stores the root and both images as given.
   */
  public CompositeImageScheme22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
