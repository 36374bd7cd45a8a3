/*
 * Holds typed references to the views of the order_support_alert_layout resource: a LinearLayout
 * root with two MaterialButtons and two AppCompatTextViews. Either inflate overload creates the
 * view tree and hands it to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up each child by id in a fixed order and either builds an instance holding all four
 * or throws. The fields are final and set once, so an instance always refers to the tree it was
 * bound to.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class OrderSupportAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnCancelCall;

  @NonNull
  public final AppCompatTextView tvPhoneHeader;

  @NonNull
  public final AppCompatTextView tvPhoneInfo;

  public OrderSupportAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnCancelCall,
      @NonNull AppCompatTextView tvPhoneHeader, @NonNull AppCompatTextView tvPhoneInfo) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancelCall = btnCancelCall;
    this.tvPhoneHeader = tvPhoneHeader;
    this.tvPhoneInfo = tvPhoneInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static OrderSupportAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSupportAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root rather than parent, so attaching is done by hand
    // below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_support_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSupportAlertLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      MaterialButton btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_header;
      AppCompatTextView tvPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderSupportAlertLayoutBinding((LinearLayout) rootView, btnCall,
          btnCancelCall, tvPhoneHeader, tvPhoneInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
