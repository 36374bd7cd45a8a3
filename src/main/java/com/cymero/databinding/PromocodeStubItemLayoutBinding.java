package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a promocode stub item that holds a single image.
 */
public final class PromocodeStubItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The parameter is named image but is stored in imageView.
   */
  public PromocodeStubItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.imageView = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
