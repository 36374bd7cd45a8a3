/*
 * Binds delivery_ladder_view: a LinearLayout root with a step container, an inner ladder
 * LinearLayout, a step label and two plain View dividers. bind looks up five ids in order and
 * wraps them with the root. inflate builds the tree and delegates to bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class DeliveryLadderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view under bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout ladderLayout;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final View topDivider;

  /**
   * bottomDivider comes before topDivider, and both are plain View, so bind must pass them in this
   * order.
   */
  public DeliveryLadderViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout stepContainer, @NonNull LinearLayout ladderLayout,
      @NonNull TextView stepLabel, @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.stepContainer = stepContainer;
    this.ladderLayout = ladderLayout;
    this.stepLabel = stepLabel;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryLadderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLadderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.delivery_ladder_view, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLadderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order is step_container, ladder_layout, step_label, bottom_divider, top_divider; a layout
      // missing only the dividers reports bottom_divider.
      id = R.id.step_container;
      FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.ladder_layout;
      LinearLayout ladderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladderLayout == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Typed as View, this lookup can fail only on absence, never on type.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DeliveryLadderViewBinding((LinearLayout) rootView, stepContainer, ladderLayout,
          stepLabel, bottomDivider, topDivider);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
