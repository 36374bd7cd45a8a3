/*
 * Inflates or binds the accept_cancel_order_layout resource and keeps its LinearLayout root plus
 * the btn_yes and btn_no MaterialButtons as final fields. Both inflate overloads end in bind,
 * which either builds the binding from the found children or throws a NullPointerException.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class AcceptCancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialButton btnNo;

  public AcceptCancelOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnYes, @NonNull MaterialButton btnNo) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.btnNo = btnNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the caller must add
    // the returned view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attaching
    // happens in the next step, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.accept_cancel_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptCancelOrderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, if btn_yes is found and btn_no is not, the message names btn_no.
      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      return new AcceptCancelOrderLayoutBinding((LinearLayout) rootView, btnYes, btnNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
