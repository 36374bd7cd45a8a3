/*
 * Binding for item_app_version where the root TextView is itself the only bound view; the inflate
 * overloads inflate detached and call bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

/**
 * Item layout whose root is a TextView. rootView and tvAppVersion may refer to the same view.
 */
public final class ItemAppVersionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAppVersion;

  public ItemAppVersionBinding(@NonNull TextView rootView, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppVersionBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup: the root is cast and used for tvAppVersion, so both fields hold the same
    // object, and a root of another class fails here with ClassCastException.
    TextView tvAppVersion = (TextView) rootView;
    return new ItemAppVersionBinding((TextView) rootView, tvAppVersion);
  }
}
