/*
 * Inflates or binds cart_add_recommendation. bind must find the RecyclerView with id
 * recommendation_list_recycler under the root, or it throws a NullPointerException naming that id.
 * CartBottomSheetFragmentBinding reuses this bind for its included recommendation_item_layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the recommendations block, with a linear layout root holding the horizontal list.
 */
public final class CartAddRecommendationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendationListRecycler;

  /**
   * Private, so bind is the only way to build one.
   */
  private CartAddRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendationListRecycler) {
    this.rootView = rootView;
    this.recommendationListRecycler = recommendationListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAddRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAddRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout itself is returned; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cart_add_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAddRecommendationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recommendation_list_recycler;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The assignment casts the match, so a view of another type throws
      // ClassCastException.
      RecyclerView recommendationListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationListRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CartAddRecommendationBinding((LinearLayout) rootView, recommendationListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
