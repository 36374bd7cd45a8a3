/*
 * Holds the onboarding screen's button, ConstraintLayout container and Toolbar under a FrameLayout
 * root. inflate builds the tree from fragment_onboarding and calls bind, which looks them up in
 * that order and throws, naming the first missing id, if any is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Cast at lookup to the imported custom Button class.
   */
  @NonNull
  public final Button btnGreat;

  /**
   * Found by cl_root, not by the clRoot id used in the loyalty onboarding layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The imported custom Toolbar, found by the shared toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The button is the custom com.cymero.ui.view.Button. The root is a FrameLayout, separate from the
   * ConstraintLayout content container.
   */
  public FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull Button btnGreat,
      @NonNull ConstraintLayout clRoot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGreat = btnGreat;
    this.clRoot = clRoot;
    this.toolbar = toolbar;
  }

  /**
   * Returns View; rootView gives the FrameLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sizes the root here; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // First lookup, so a missing btn_great is reported ahead of any other missing id.
      id = R.id.btn_great;
      Button btnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnGreat == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOnboardingBinding((FrameLayout) rootView, btnGreat, clRoot,
          toolbar);
    }
    // Example: with no toolbar in the layout, the first two lookups succeed and the message ends
    // with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
