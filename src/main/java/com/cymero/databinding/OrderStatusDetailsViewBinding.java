/*
 * Binds the order-status details layout, whose root is a LinearLayout, and exposes nine child
 * views for the order's method, address, date, payment and number. The inflate overloads create
 * the tree and pass it to bind. bind resolves each id in turn and constructs the binding only when
 * every lookup succeeds; otherwise it throws, naming the first missing view.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for order_status_details_view: the order's method, address, date, payment and number.
 */
public final class OrderStatusDetailsViewBinding implements ViewBinding {
  /**
   * The root passed to bind, which casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMethod;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * Container for the payment row. bind looks up tvPayment and ivPayment from the root, not from
   * this container.
   */
  @NonNull
  public final LinearLayout llMainPaymentContainer;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvOrderNumberHeader;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final View viewDividerNumber;

  /**
   * Private; bind is its sole caller, so all ten references arrive non-null.
   */
  private OrderStatusDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMethod,
      @NonNull TextView tvOrderAddress,
      @NonNull TextView tvDate,
      @NonNull LinearLayout llMainPaymentContainer,
      @NonNull TextView tvPayment,
      @NonNull ImageView ivPayment,
      @NonNull TextView tvOrderNumberHeader,
      @NonNull TextView tvOrderNumber,
      @NonNull View viewDividerNumber) {
    this.rootView = rootView;
    this.tvOrderMethod = tvOrderMethod;
    this.tvOrderAddress = tvOrderAddress;
    this.tvDate = tvDate;
    this.llMainPaymentContainer = llMainPaymentContainer;
    this.tvPayment = tvPayment;
    this.ivPayment = ivPayment;
    this.tvOrderNumberHeader = tvOrderNumberHeader;
    this.tvOrderNumber = tvOrderNumber;
    this.viewDividerNumber = viewDividerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.order_status_details_view, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusDetailsViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    // When several views are missing, only the first in this order is reported.
    int id;
    // Stops at the first missing view. For example, if tv_order_method and tv_order_address are
    // found but tv_date is not, the block breaks at the third check and tv_date is named.
    missingId: {
      id = R.id.tv_order_method;
      TextView tvOrderMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMethod == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.ll_main_payment_container;
      LinearLayout llMainPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainPaymentContainer == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_order_number_header;
      TextView tvOrderNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberHeader == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.view_divider_number;
      View viewDividerNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNumber == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new OrderStatusDetailsViewBinding((LinearLayout) rootView, tvOrderMethod, tvOrderAddress, tvDate, llMainPaymentContainer, tvPayment, ivPayment, tvOrderNumberHeader, tvOrderNumber, viewDividerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carrying the qualified resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
