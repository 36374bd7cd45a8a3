/*
 * Binds promocodes_info_toast: a LinearLayout root with two TextViews. inflate creates the tree
 * and calls bind, which finds tvMessage and then tvDetailsMessage and constructs the binding only
 * when both are found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class PromocodesInfoToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Same type as tvMessage, so the constructor does not catch the two being passed in swapped
   * order; bind passes tvMessage first.
   */
  @NonNull
  public final TextView tvDetailsMessage;

  public PromocodesInfoToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvDetailsMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvDetailsMessage = tvDetailsMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodesInfoToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodesInfoToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.promocodes_info_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodesInfoToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The ids here are camel case, matching the field names; a missing tvMessage is reported
      // before tvDetailsMessage is looked up.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvDetailsMessage;
      TextView tvDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMessage == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new PromocodesInfoToastBinding((LinearLayout) rootView, tvMessage, tvDetailsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
