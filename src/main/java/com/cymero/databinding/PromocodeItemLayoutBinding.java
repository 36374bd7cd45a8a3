package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for one promocode list item: an image, a title, a description and a button.
 */
public final class PromocodeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textViewDescription;

  /**
   * All views are stored unchanged. The caller must pass children of the given root.
   */
  public PromocodeItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ShapeableImageView image, @NonNull TextView titleText,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.titleText = titleText;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
