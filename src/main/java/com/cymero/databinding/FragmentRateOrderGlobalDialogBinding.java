/*
 * Holds the rate-order dialog's views under a ConstraintLayout root: a content container, a close
 * icon, a RateView and three TextViews. inflate builds the tree from
 * fragment_rate_order_global_dialog and calls bind, which finds the six children in the same order
 * as the fields and constructor parameters, throwing at the first missing one.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.order.RateView;

import ru.cymero.kfc_delivery.R;

/**
 * The fields are final, so the binding always refers to the views bind found.
 */
public final class FragmentRateOrderGlobalDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by content_container, separate from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * An AppCompatImageView found by close_icon.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The imported custom RateView, found by rate_view.
   */
  @NonNull
  public final RateView rateView;

  /**
   * Three TextViews follow, hint, subtitle and title, told apart only by their ids.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order matches the field order; the last three are all TextViews, so swapping
   * hintText, subtitleText or titleText would compile.
   */
  public FragmentRateOrderGlobalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView closeIcon,
      @NonNull RateView rateView, @NonNull TextView hintText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.closeIcon = closeIcon;
    this.rateView = rateView;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Returns View; rootView gives the ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOrderGlobalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_rate_order_global_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOrderGlobalDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups start with content_container and follow the constructor order, which decides which
      // id is reported first.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rate_view;
      RateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      // The TextViews are found in hint, subtitle, title order, the same as their constructor
      // positions.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout.
      return new FragmentRateOrderGlobalDialogBinding((ConstraintLayout) rootView, contentContainer,
          closeIcon, rateView, hintText, subtitleText, titleText);
    }
    // Example: if title_text is missing, the first five lookups succeed and the message names
    // title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
