/*
 * Binds the recommendation section, a text view and a RecyclerView under a LinearLayout root, to
 * typed fields. inflate creates the views and hands the root to bind, which finds each child by id
 * and throws at the first one missing. CheckoutBottomSheetFragmentBinding also calls bind on an
 * included subtree of its own layout, so the same checks run there.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutAddRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addRecommendation;

  @NonNull
  public final RecyclerView recommendationListRecycler;

  private CheckoutAddRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addRecommendation,
      @NonNull RecyclerView recommendationListRecycler) {
    this.rootView = rootView;
    this.addRecommendation = addRecommendation;
    this.recommendationListRecycler = recommendationListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_add_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddRecommendationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.addRecommendation;
      // findViewById searches the root and its descendants; assigning to a typed local casts the
      // result, so a view with this id but another type throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView addRecommendation = rootView.findViewById(id);
      if (addRecommendation == null) {
        break missingId;
      }

      id = R.id.recommendationListRecycler;
      RecyclerView recommendationListRecycler = rootView.findViewById(id);
      if (recommendationListRecycler == null) {
        break missingId;
      }

      return new CheckoutAddRecommendationBinding((LinearLayout) rootView, addRecommendation,
          recommendationListRecycler);
    }
    // id still holds the resource that failed, e.g. R.id.recommendationListRecycler when the text
    // view was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
