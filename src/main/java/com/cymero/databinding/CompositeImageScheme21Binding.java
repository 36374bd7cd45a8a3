/*
 * Binds composite_image_scheme_21, a ConstraintLayout holding two ImageViews under ids iv_red_21
 * and iv_green_21. bind looks up both and passes them positionally to the constructor, which
 * stores the first as ivRed21 and the second as ivGreen21. inflate builds the tree and hands its
 * root to bind.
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

public final class CompositeImageScheme21Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed21;

  @NonNull
  public final ImageView ivGreen21;

  /**
   * The parameter names differ from the fields: bottomImage goes to ivRed21 and topImage to
   * ivGreen21, so argument order, not the names, decides which field gets which view.
   */
  public CompositeImageScheme21Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.ivRed21 = bottomImage;
    this.ivGreen21 = topImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeImageScheme21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeImageScheme21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.composite_image_scheme_21, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeImageScheme21Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_red_21;
      // The view found under iv_red_21 is held in bottomImage and ends up in ivRed21.
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.iv_green_21;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CompositeImageScheme21Binding((ConstraintLayout) rootView, bottomImage, topImage);
    }
    // Names iv_red_21 or iv_green_21, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
