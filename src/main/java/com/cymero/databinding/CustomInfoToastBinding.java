/*
 * Binds custom_info_toast: a LinearLayout root with an icon, a nested LinearLayout and a text
 * view. bind resolves the ids ivToastIcon, llPromocodeInfo and tvMessage in order and fails with
 * the first missing one's name. inflate builds the tree and passes its root to bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CustomInfoToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * A nested LinearLayout found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPromocodeInfo;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Public and unchecked; the views must be passed in this order.
   */
  public CustomInfoToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastIcon,
      @NonNull LinearLayout llPromocodeInfo, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.llPromocodeInfo = llPromocodeInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only.
    View root = inflater.inflate(R.layout.custom_info_toast, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These ids are camelCase resource names, so the error message shows them the same way, e.g.
      // id/tvMessage.
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.llPromocodeInfo;
      LinearLayout llPromocodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPromocodeInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomInfoToastBinding((LinearLayout) rootView, ivToastIcon, llPromocodeInfo, tvMessage);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
