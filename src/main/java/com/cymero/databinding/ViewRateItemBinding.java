package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for view_rate_item.xml.
 * <p>
 * This generated class holds references to all the views in the layout file.
 * It also provides a method {@link #getRoot()} to get the root view.
 */
public final class ViewRateItemBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout image;

  /**
   * The image view.
   */
  @NonNull
  public final ShapeableImageView btnPlay;

  /**
   * The text view.
   */
  @NonNull
  public final TextView text;

  /**
   * Constructor for the ViewRateItemBinding.
   *
   * @param image The root view of the layout.
   * @param btnPlay The image view.
   * @param text The text view.
   */
  public ViewRateItemBinding(
    @NonNull LinearLayout image,
    @NonNull ShapeableImageView btnPlay,
    @NonNull TextView text
  ) {
    // The field named image holds the root LinearLayout, not an image; the image view is btnPlay.
    this.image = image;
    this.btnPlay = btnPlay;
    this.text = text;
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout stored in image, so renaming that field changes what getRoot hands
    // out.
    return image;
  }

}
