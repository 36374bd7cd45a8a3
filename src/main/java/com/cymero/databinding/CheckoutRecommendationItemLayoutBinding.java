/*
 * Wraps one inflated checkout recommendation item and gives typed, non-null references to its
 * image, info container, price and title views, plus the root ConstraintLayout. A caller can
 * inflate the layout through either inflate method or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by id and builds the holder only if all of them
 * are present. The fields are final and set once, so a caller can keep the holder for the view's
 * life instead of repeating the lookups.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutRecommendationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendationImage;

  @NonNull
  public final LinearLayout recommendationInfoContainer;

  @NonNull
  public final AppCompatTextView recommendationPrice;

  @NonNull
  public final AppCompatTextView recommendationTitle;

  /**
   * This is not a child lookup: bind stores the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout recommendedLayout;

  private CheckoutRecommendationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendationImage, @NonNull LinearLayout recommendationInfoContainer,
      @NonNull AppCompatTextView recommendationPrice, @NonNull AppCompatTextView recommendationTitle,
      @NonNull ConstraintLayout recommendedLayout) {
    this.rootView = rootView;
    this.recommendationImage = recommendationImage;
    this.recommendationInfoContainer = recommendationInfoContainer;
    this.recommendationPrice = recommendationPrice;
    this.recommendationTitle = recommendationTitle;
    this.recommendedLayout = recommendedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent and does not attach, so the returned root has no layout
    // params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent, when given, only supplies layout params. The
    // addView below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.checkout_recommendation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutRecommendationItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both the price and title views are absent, the exception
    // names recommendationPrice.
    missingId: {
      id = R.id.recommendationImage;
      ImageView recommendationImage = (ImageView) rootView.findViewById(id);
      if (recommendationImage == null) {
        break missingId;
      }

      id = R.id.recommendationInfoContainer;
      LinearLayout recommendationInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (recommendationInfoContainer == null) {
        break missingId;
      }

      id = R.id.recommendationPrice;
      AppCompatTextView recommendationPrice = (AppCompatTextView) rootView.findViewById(id);
      if (recommendationPrice == null) {
        break missingId;
      }

      id = R.id.recommendationTitle;
      AppCompatTextView recommendationTitle = (AppCompatTextView) rootView.findViewById(id);
      if (recommendationTitle == null) {
        break missingId;
      }

      // The root gets no lookup and no null check; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout recommendedLayout = (ConstraintLayout) rootView;

      return new CheckoutRecommendationItemLayoutBinding((ConstraintLayout) rootView,
          recommendationImage, recommendationInfoContainer, recommendationPrice,
          recommendationTitle, recommendedLayout);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
