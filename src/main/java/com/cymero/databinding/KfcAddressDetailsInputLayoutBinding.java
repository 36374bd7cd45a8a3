/*
 * Binds kfc_address_details_input_layout: a LinearLayout root with an EditText, a clear ImageView
 * and a hint TextView. The inflate overloads inflate detached, optionally attach, and call bind.
 * bind resolves the three views in field order and either returns a complete binding or throws
 * naming the first missing id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class KfcAddressDetailsInputLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * An ImageView, not a button; bind assigns whatever view has R.id.iv_clear, which must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvHint;

  public KfcAddressDetailsInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivClear, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KfcAddressDetailsInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfcAddressDetailsInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.kfc_address_details_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfcAddressDetailsInputLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is et_input, iv_clear, tv_hint; with iv_clear and tv_hint both absent, the message
    // names R.id.iv_clear.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new KfcAddressDetailsInputLayoutBinding((LinearLayout) rootView, etInput, ivClear,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
