/*
 * Binds one current-order row: a ConstraintLayout root with four TextViews for address, order
 * status, pending status and queue number. bind looks them up in that order and builds the holder
 * only when all four exist. The private constructor and the private rootView leave bind and
 * getRoot as the only ways in and out.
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

public final class CurrentOrderItemBinding implements ViewBinding {
  /**
   * Private; getRoot, which returns the narrowed ConstraintLayout type, is how callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusPending;

  @NonNull
  public final TextView tvQueueNumber;

  /**
   * All four children are TextViews, so the argument order in bind is all that maps each id to its
   * field.
   */
  private CurrentOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusPending,
      @NonNull TextView tvQueueNumber) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusPending = tvOrderStatusPending;
    this.tvQueueNumber = tvQueueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params without attaching the row.
    View root = inflater.inflate(R.layout.current_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentOrderItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it names the missing view, e.g.
    // tv_order_status_pending when the first two were found.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_pending;
      TextView tvOrderStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusPending == null) {
        break missingId;
      }

      id = R.id.tv_queue_number;
      TextView tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      // The root cast comes after all four lookups.
      return new CurrentOrderItemBinding((ConstraintLayout) rootView, tvAddress, tvOrderStatus,
          tvOrderStatusPending, tvQueueNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
