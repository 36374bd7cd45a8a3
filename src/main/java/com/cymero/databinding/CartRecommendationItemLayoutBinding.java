package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CartRecommendationItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * itemContainer is the last argument and has the same type as rootView. Passing them in the
   * wrong order compiles, and getRoot() would then return the view meant as itemContainer.
   */
  public CartRecommendationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView priceText, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.nameText = nameText;
    this.productImage = productImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
