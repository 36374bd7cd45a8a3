/*
 * Binds composite_image_scheme_22, a ConstraintLayout holding two ImageViews under ids
 * iv_yellow_22 and iv_green_22. bind finds both and hands them to the constructor by position,
 * first to ivYellow22 and second to ivGreen22. inflate builds the tree from the layout and
 * delegates to bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CompositeImageScheme22Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYellow22;

  @NonNull
  public final ImageView ivGreen22;

  /**
   * bottomImage is stored as ivYellow22 and topImage as ivGreen22; the field names, not these
   * parameter names, are what callers see.
   */
  public CompositeImageScheme22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.ivYellow22 = bottomImage;
    this.ivGreen22 = topImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeImageScheme22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeImageScheme22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching the root.
    View root = inflater.inflate(R.layout.composite_image_scheme_22, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeImageScheme22Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_yellow_22;
      // The view under iv_yellow_22 goes into bottomImage and from there into ivYellow22;
      // iv_green_22 follows as topImage.
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.iv_green_22;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException.
      return new CompositeImageScheme22Binding((ConstraintLayout) rootView, bottomImage, topImage);
    }
    // Reached only through a break, with id naming the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
