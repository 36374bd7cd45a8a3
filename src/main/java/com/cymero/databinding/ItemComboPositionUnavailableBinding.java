/*
 * Binds item_combo_position_unavailable: a ConstraintLayout root with an icon ImageView and a name
 * TextView. The inflate overloads inflate detached, optionally attach, and delegate to bind, which
 * resolves both children by id or throws naming the first missing one.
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

public final class ItemComboPositionUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter names differ from the fields: iconImage is stored in ivIcon and messageText in
   * tvName, so callers passing arguments positionally must keep this order.
   */
  public ItemComboPositionUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.ivIcon = iconImage;
    this.tvName = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboPositionUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboPositionUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combo_position_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboPositionUnavailableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // iv_icon is checked before tv_name; with both absent, only R.id.iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when both children exist; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new ItemComboPositionUnavailableBinding((ConstraintLayout) rootView, iconImage,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
