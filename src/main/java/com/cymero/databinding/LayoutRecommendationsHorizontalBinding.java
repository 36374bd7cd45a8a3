/*
 * Binds layout_recommendations_horizontal: a ConstraintLayout root, also exposed as rootCopy, with
 * a RecyclerView and a title TextView. The inflate overloads inflate detached, optionally attach,
 * and delegate to bind, which casts the root first and then resolves both children by id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class LayoutRecommendationsHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled with the same object as rootView by bind; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public LayoutRecommendationsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationsHorizontalBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a wrong root class fails with ClassCastException before
    // a missing child could be reported.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.rvRecommendations;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendations;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast root fills both rootView and rootCopy.
      return new LayoutRecommendationsHorizontalBinding(view, view, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRecommendationsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommendations_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
