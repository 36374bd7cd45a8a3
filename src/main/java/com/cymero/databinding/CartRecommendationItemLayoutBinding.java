/*
 * Binds one item view of cart_recommendation_item_layout: the ConstraintLayout root, an inner
 * container and the image, title and price views. inflate creates the item and passes its root to
 * bind. bind resolves the four children by id before calling the private constructor, and the
 * first missing id ends in a NullPointerException that names it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for one recommended product, with a constraint layout root: the clickable container with the image,
 * title and price.
 */
public final class CartRecommendationItemLayoutBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root of another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same type as rootView but a separate view, found by id item_container below it; the
   * constructor relies on argument order to tell the two apart.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView recommendationImage;

  /**
   * recommendationTitle and recommendationPrice are both AppCompatTextView and adjacent in the
   * constructor, so a swap would compile.
   */
  @NonNull
  public final AppCompatTextView recommendationTitle;

  @NonNull
  public final AppCompatTextView recommendationPrice;

  private CartRecommendationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView recommendationImage,
      @NonNull AppCompatTextView recommendationTitle,
      @NonNull AppCompatTextView recommendationPrice) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.recommendationImage = recommendationImage;
    this.recommendationTitle = recommendationTitle;
    this.recommendationPrice = recommendationPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from the parent but is
    // not added; addView below adds it only on request, and a null parent with true would fail
    // there.
    View root = inflater.inflate(R.layout.cart_recommendation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRecommendationItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks to the throw with id still set to the id it searched for.
    missingId: {
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.recommendation_image;
      ImageView recommendationImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImage == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      AppCompatTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_price;
      AppCompatTextView recommendationPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPrice == null) {
        break missingId;
      }

      return new CartRecommendationItemLayoutBinding((ConstraintLayout) rootView, itemContainer, recommendationImage, recommendationTitle, recommendationPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
