/*
 * Inflates or binds bottom_navigation_view and holds its LinearLayout root and one required
 * Material BottomNavigationView with id bottom_navigation_custom. Both inflate overloads reach
 * bind. bind returns the binding when that view exists and otherwise throws a NullPointerException
 * built from the id.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.cymero.kfc_delivery.R;

public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationCustom;

  /**
   * Public constructor; it stores both views as given and checks neither.
   */
  public BottomNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationCustom) {
    this.rootView = rootView;
    this.bottomNavigationCustom = bottomNavigationCustom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_navigation_custom;
      // The generic lookup casts to BottomNavigationView, so a view of another type under this id
      // throws ClassCastException here.
      BottomNavigationView bottomNavigationCustom = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCustom == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new BottomNavigationViewBinding((LinearLayout) rootView, bottomNavigationCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
