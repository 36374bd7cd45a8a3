/*
 * Binds the time-selection screen: a NestedScrollView root with a set-time button, a RecyclerView
 * of time entries, a title, a close button, two FrameLayout containers for delivery and pickup, a
 * loader and a no-interval message. inflate builds the tree from checkout_select_time_fragment and
 * delegates to bind. bind checks eight ids in a fixed order and builds the holder only when every
 * one resolves. The fields are public and final, so callers read the views straight from the
 * holder for its whole life.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutSelectTimeFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton setTimeButton;

  @NonNull
  public final RecyclerView horizontalTimeSelectRecycler;

  @NonNull
  public final AppCompatTextView selectTimeLayoutTitle;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout timeDeliveryContainer;

  @NonNull
  public final FrameLayout timePickupContainer;

  @NonNull
  public final ProgressBar timeSelectLoader;

  @NonNull
  public final AppCompatTextView tvNoIntervalMessage;

  /**
   * Public, so code outside bind can build a holder from views it picked itself, with no id
   * checks; the nine views must come in this order.
   */
  public CheckoutSelectTimeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton setTimeButton, @NonNull RecyclerView horizontalTimeSelectRecycler,
      @NonNull AppCompatTextView selectTimeLayoutTitle, @NonNull Button closeButton,
      @NonNull FrameLayout timeDeliveryContainer, @NonNull FrameLayout timePickupContainer,
      @NonNull ProgressBar timeSelectLoader, @NonNull AppCompatTextView tvNoIntervalMessage) {
    this.rootView = rootView;
    this.setTimeButton = setTimeButton;
    this.horizontalTimeSelectRecycler = horizontalTimeSelectRecycler;
    this.selectTimeLayoutTitle = selectTimeLayoutTitle;
    this.closeButton = closeButton;
    this.timeDeliveryContainer = timeDeliveryContainer;
    this.timePickupContainer = timePickupContainer;
    this.timeSelectLoader = timeSelectLoader;
    this.tvNoIntervalMessage = tvNoIntervalMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is not yet added to it.
    View root = inflater.inflate(R.layout.checkout_select_time_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order; if set_time_button and tv_no_interval_message were
      // both absent, only set_time_button would be reported.
      id = R.id.set_time_button;
      AppCompatButton setTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (setTimeButton == null) {
        break missingId;
      }

      id = R.id.horizontal_time_select_recycler;
      // The found view is cast to RecyclerView on assignment; a different view type under this id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView horizontalTimeSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTimeSelectRecycler == null) {
        break missingId;
      }

      id = R.id.select_time_layout_title;
      AppCompatTextView selectTimeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayoutTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Both time containers are required, so a layout that drops either one fails binding even if
      // a caller only ever uses the other.
      id = R.id.time_delivery_container;
      FrameLayout timeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.time_pickup_container;
      FrameLayout timePickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickupContainer == null) {
        break missingId;
      }

      id = R.id.time_select_loader;
      ProgressBar timeSelectLoader = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectLoader == null) {
        break missingId;
      }

      id = R.id.tv_no_interval_message;
      AppCompatTextView tvNoIntervalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIntervalMessage == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all eight children are found, so a missing child
      // is reported before a wrong root type.
      return new CheckoutSelectTimeFragmentBinding((NestedScrollView) rootView, setTimeButton,
          horizontalTimeSelectRecycler, selectTimeLayoutTitle, closeButton, timeDeliveryContainer, timePickupContainer, timeSelectLoader, tvNoIntervalMessage);
    }
    // Reached only by a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
