package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public static ViewRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_play;
      ShapeableImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewRateItemBinding((LinearLayout) rootView, btnPlay, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
