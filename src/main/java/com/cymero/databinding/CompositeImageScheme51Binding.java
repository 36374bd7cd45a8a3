/*
 * Wraps a frame layout with five image views. inflate builds the tree and passes its root to bind,
 * which looks up green, blue, red, purple and mint in that order. Only a full set of five reaches
 * the private constructor.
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
 * Binding for composite_image_scheme_51: the root and the 5 views its callers use.
 */
public final class CompositeImageScheme51Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGreen51;

  @NonNull
  public final ImageView ivBlue51;

  @NonNull
  public final ImageView ivRed51;

  @NonNull
  public final ImageView ivPurple51;

  @NonNull
  public final ImageView ivMint51;

  /**
   * Private, so the binding can only be created through bind after all lookups.
   */
  private CompositeImageScheme51Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGreen51,
      @NonNull ImageView ivBlue51, @NonNull ImageView ivRed51, @NonNull ImageView ivPurple51,
      @NonNull ImageView ivMint51) {
    this.rootView = rootView;
    this.ivGreen51 = ivGreen51;
    this.ivBlue51 = ivBlue51;
    this.ivRed51 = ivRed51;
    this.ivPurple51 = ivPurple51;
    this.ivMint51 = ivMint51;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeImageScheme51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeImageScheme51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; an attaching inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.composite_image_scheme_51, parent, false);
    // Because attaching is done by hand, a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeImageScheme51Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id on the missing view. Mint is checked last, so when only it
    // is absent, the first four lookups still run before the break.
    missingId: {
      id = R.id.iv_green_51;
      ImageView ivGreen51 = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen51 == null) {
        break missingId;
      }

      id = R.id.iv_blue_51;
      ImageView ivBlue51 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue51 == null) {
        break missingId;
      }

      id = R.id.iv_red_51;
      ImageView ivRed51 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed51 == null) {
        break missingId;
      }

      id = R.id.iv_purple_51;
      ImageView ivPurple51 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurple51 == null) {
        break missingId;
      }

      id = R.id.iv_mint_51;
      ImageView ivMint51 = ViewBindings.findChildViewById(rootView, id);
      if (ivMint51 == null) {
        break missingId;
      }

      // Reached with all five views found; casting the root assumes a FrameLayout.
      return new CompositeImageScheme51Binding((FrameLayout) rootView, ivGreen51, ivBlue51, ivRed51,
          ivPurple51, ivMint51);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; in
    // the case above, the name ends in id/iv_mint_51.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
