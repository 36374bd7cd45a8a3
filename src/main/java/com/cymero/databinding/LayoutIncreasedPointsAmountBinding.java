/*
 * Binds layout_increased_points_amount: a ConstraintLayout root, also exposed as rootCopy, plus
 * two TextViews. The inflate overloads inflate detached, optionally attach, and delegate to bind,
 * which casts the root first and then resolves both text views by id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class LayoutIncreasedPointsAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled with the same object as rootView by bind; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsAmountText;

  public LayoutIncreasedPointsAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy, @NonNull TextView pointsText,
      @NonNull TextView pointsAmountText) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.pointsText = pointsText;
    this.pointsAmountText = pointsAmountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncreasedPointsAmountBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child id is checked.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Searched below the root; if tvIncreasedPoints is absent, id keeps this value and the
      // exception names it.
      id = R.id.tvIncreasedPoints;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.tvIncreasedPointsAmount;
      TextView pointsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountText == null) {
        break missingId;
      }

      // The cast root fills both rootView and rootCopy.
      return new LayoutIncreasedPointsAmountBinding(view, view, pointsText, pointsAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutIncreasedPointsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncreasedPointsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_increased_points_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
