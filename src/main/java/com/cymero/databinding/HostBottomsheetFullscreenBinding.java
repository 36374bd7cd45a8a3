/*
 * Binds a fullscreen bottom sheet host: a FrameLayout root containing a CoordinatorLayout, a
 * bottomSheet FrameLayout and a fragmentContainer FrameLayout. inflate loads
 * host_bottomsheet_fullscreen and calls bind. bind finds the three children in order and builds
 * the holder only if all three exist. What goes into the containers is left to the callers holding
 * these references.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class HostBottomsheetFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bottomSheet and fragmentContainer share the FrameLayout type, so if their ids were swapped in
   * the layout, bind would still succeed without error.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private HostBottomsheetFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostBottomsheetFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostBottomsheetFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching and throws when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.host_bottomsheet_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostBottomsheetFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = (FrameLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a FrameLayout.
      return new HostBottomsheetFullscreenBinding((FrameLayout) rootView, bottomSheet,
          coordinatorLayout, fragmentContainer);
    }
    // Names the missing id; for example, bottomSheet is named whenever it is absent, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
