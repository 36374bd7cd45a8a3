/*
 * Binds the stepper-to-event layout: a ConstraintLayout root holding a title text, a content
 * layout, and left and right LinearLayoutCompat groups each with a text. Inflate builds the tree
 * and delegates to bind, which resolves the six children by id in a set order. The binding is
 * constructed only when none is missing. The stored references are final, so a binding always
 * points at the views it was built with.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class StepperToEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final AppCompatTextView rightText;

  public StepperToEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayoutCompat leftLayout, @NonNull AppCompatTextView leftText,
      @NonNull LinearLayoutCompat rightLayout, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperToEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperToEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below
    // attaches, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stepper_to_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperToEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order title_text, content_layout, left_layout, left_text, right_layout,
      // right_text; only the first absent one in this order is reported.
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new StepperToEventBinding((ConstraintLayout) rootView, titleText, contentLayout,
          leftLayout, leftText, rightLayout, rightText);
    }
    // After a break, id holds the failed lookup; with right_layout missing, the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
