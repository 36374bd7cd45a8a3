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
  public final ShapeableImageView ivIcon;

  /**
   * The text view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Constructor for the ViewRateItemBinding.
   *
   * @param image The root view of the layout.
   * @param ivIcon The image view.
   * @param tvTitle The text view.
   */
  public ViewRateItemBinding(
    @NonNull LinearLayout image,
    @NonNull ShapeableImageView ivIcon,
    @NonNull TextView tvTitle
  ) {
    // The field named image holds the root LinearLayout, not an image; the image view is ivIcon.
    this.image = image;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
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
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRateItemBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
