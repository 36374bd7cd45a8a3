/*
 * Wraps the delivery service info view, a frame layout with a delivery type label, a forward icon
 * and a distance label. inflate hands the new root to bind, which finds the three children by id
 * in that order before building the binding.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for delivery_service_info_view: the root and the 3 views its callers use.
 */
public final class DeliveryServiceInfoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final ImageView ivForwardIcon;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DeliveryServiceInfoViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeliveryType, @NonNull ImageView ivForwardIcon,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvDeliveryType = tvDeliveryType;
    this.ivForwardIcon = ivForwardIcon;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryServiceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryServiceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached here, so bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.delivery_service_info_view, parent, false);
    // When attaching, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryServiceInfoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Stops at the first null lookup with id on that view. If only the distance label is missing,
    // the first two views are found and the message names tv_distance.
    missingId: {
      id = R.id.tv_delivery_type;
      // Assigning to a TextView casts the result, so a view of another class under this id throws
      // ClassCastException.
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.iv_forward_icon;
      ImageView ivForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIcon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new DeliveryServiceInfoViewBinding((FrameLayout) rootView, tvDeliveryType,
          ivForwardIcon, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
