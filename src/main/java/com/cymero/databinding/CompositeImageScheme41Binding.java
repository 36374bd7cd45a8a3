/*
 * Wraps a frame layout with four image views. Either inflate overload leads to bind, which fetches
 * green, blue, red and purple in turn and calls the private constructor only after all four
 * lookups succeed.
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
 * Binding for composite_image_scheme_41: the root and the 4 views its callers use.
 */
public final class CompositeImageScheme41Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGreen41;

  @NonNull
  public final ImageView ivBlue41;

  @NonNull
  public final ImageView ivRed41;

  @NonNull
  public final ImageView ivPurple41;

  private CompositeImageScheme41Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGreen41,
      @NonNull ImageView ivBlue41, @NonNull ImageView ivRed41, @NonNull ImageView ivPurple41) {
    this.rootView = rootView;
    this.ivGreen41 = ivGreen41;
    this.ivBlue41 = ivBlue41;
    this.ivRed41 = ivRed41;
    this.ivPurple41 = ivPurple41;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeImageScheme41Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and provides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeImageScheme41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.composite_image_scheme_41, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeImageScheme41Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null. If blue and purple are both absent,
    // the break happens with id equal to R.id.iv_blue_41, so only iv_blue_41 is named in the
    // message.
    missingId: {
      id = R.id.iv_green_41;
      ImageView ivGreen41 = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen41 == null) {
        break missingId;
      }

      id = R.id.iv_blue_41;
      ImageView ivBlue41 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue41 == null) {
        break missingId;
      }

      id = R.id.iv_red_41;
      ImageView ivRed41 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed41 == null) {
        break missingId;
      }

      id = R.id.iv_purple_41;
      ImageView ivPurple41 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurple41 == null) {
        break missingId;
      }

      // All four views were found; the root must be a FrameLayout.
      return new CompositeImageScheme41Binding((FrameLayout) rootView, ivGreen41, ivBlue41, ivRed41,
          ivPurple41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
