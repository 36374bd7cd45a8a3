/*
 * Wraps one inflated payment row and hands out typed references to its check icon, payment image,
 * type label, content layout and bottom divider. A caller either calls inflate, which always ends
 * in bind, or passes an existing root to bind directly. bind looks each child up by id in a fixed
 * order and builds the holder only when every lookup succeeds. All fields are final, so a holder
 * stays tied to the one tree it was built from.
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

import ru.cymero.kfc_delivery.R;

/**
 * Instances come from bind or from the public constructor; the constructor does no id checks of
 * its own.
 */
public final class CheckoutPaymentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final View viewBottomDivider;

  public CheckoutPaymentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView paymentImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView paymentType,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.paymentImage = paymentImage;
    this.contentLayout = contentLayout;
    this.paymentType = paymentType;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after any break it still names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.checkIcon;
      // ViewBindings.findChildViewById searches the root's descendants, so the lookup is scoped to
      // this row and ignores same ids in other rows.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up, so it can never be missing
      // and is the same object as rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before paymentType is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new CheckoutPaymentItemLayoutBinding((ConstraintLayout) rootView, checkIcon,
          paymentImage, contentLayout, paymentType, viewBottomDivider);
    }
    // Reached only through a break; with both paymentImage and paymentType absent, only
    // paymentImage is named because its check runs first. getResourceName yields the full name,
    // such as package:id/paymentImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckoutPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.checkout_payment_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
