package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a banner item in a list: an image inside a FrameLayout.
 */
public final class RecyclerItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The image parameter is stored in the imageView field.
   */
  public RecyclerItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.imageView = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
