/*
 * Binds one coupon card: a ConstraintLayout root holding a MaterialButton, an inner content
 * ConstraintLayout, a FlexboxLayout for ingredients, an image, and title and description texts.
 * inflate creates the tree and bind resolves six ids in order before building the holder. The
 * constructor is public and takes the views by position, so bind's argument order must match it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class CouponItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FlexboxLayout ingredientsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and descriptionText are both TextView and come last; swapping them in bind would
   * compile and put each text in the other view.
   */
  public CouponItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout ingredientsLayout, @NonNull ImageView couponImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.ingredientsLayout = ingredientsLayout;
    this.couponImage = couponImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at this point.
    View root = inflater.inflate(R.layout.coupon_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // action_button is checked first and description_text last, so a card missing both reports
      // action_button.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // content_layout is searched among descendants, so it is a different view from rootView even
      // though both are ConstraintLayouts.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ingredients_layout;
      // The found view must be a FlexboxLayout, or the assignment throws ClassCastException.
      FlexboxLayout ingredientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found.
      return new CouponItemLayoutBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          ingredientsLayout, couponImage, titleText, descriptionText);
    }
    // Reached only through a break, naming the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
