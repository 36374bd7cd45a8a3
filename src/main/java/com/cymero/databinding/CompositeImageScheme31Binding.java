/*
 * Wraps a frame layout holding three image views. inflate builds the tree and passes its root to
 * bind, which looks up green, red and purple in that order and builds the binding only when all
 * three are found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for composite_image_scheme_31: the root and the 3 views its callers use.
 */
public final class CompositeImageScheme31Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGreen31;

  @NonNull
  public final ImageView ivRed31;

  @NonNull
  public final ImageView ivPurple31;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private CompositeImageScheme31Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGreen31,
      @NonNull ImageView ivRed31, @NonNull ImageView ivPurple31) {
    this.rootView = rootView;
    this.ivGreen31 = ivGreen31;
    this.ivRed31 = ivRed31;
    this.ivPurple31 = ivPurple31;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeImageScheme31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeImageScheme31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the scheme's own root, which bind needs;
    // layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.composite_image_scheme_31, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeImageScheme31Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out here with id set to that view, so the report below names the
    // first absent one.
    missingId: {
      id = R.id.iv_green_31;
      ImageView ivGreen31 = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen31 == null) {
        break missingId;
      }

      id = R.id.iv_red_31;
      ImageView ivRed31 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed31 == null) {
        break missingId;
      }

      id = R.id.iv_purple_31;
      ImageView ivPurple31 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurple31 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new CompositeImageScheme31Binding((FrameLayout) rootView, ivGreen31, ivRed31,
          ivPurple31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
