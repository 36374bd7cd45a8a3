/*
 * Binds selfie_layout using View.findViewById on the root, then casts the root to LinearLayout.
 * Its layout and ids come from the R class imported at the top, which differs from the one most
 * other bindings here import. fl_container is checked before toolbar, so when both are absent the
 * message names fl_container.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;
import com.cymero.ui.view.Toolbar;

/**
 * Binds selfie_layout: a LinearLayout root holding flContainer and a com.cymero.ui.view.Toolbar.
 */
public final class SelfieLayoutBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root, and it returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind.
   */
  private SelfieLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.selfie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      // findViewById also tests the root itself, unlike the child-only search of ViewBindings. The
      // explicit cast fails with ClassCastException if the view under fl_container is not a
      // FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be com.cymero.ui.view.Toolbar or a subclass. Other toolbar types fail the cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast is the last check.
      return new SelfieLayoutBinding((LinearLayout) rootView, flContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
