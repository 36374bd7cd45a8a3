package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * The cart screen binding. Its frame root holds a coordinator layout, a root container frame and a
 * nested bottom sheet binding.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CartBottomSheetBinding bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout cvRootContainer;

  /**
   * bottomSheet must be a binding that is already built; only its reference is stored.
   */
  public CartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CartBottomSheetBinding bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout cvRootContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.cvRootContainer = cvRootContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      CartBottomSheetBinding binding_bottomSheet = CartBottomSheetBinding.bind(bottomSheet);

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_root_container;
      FrameLayout cvRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvRootContainer == null) {
        break missingId;
      }

      return new CartFragmentBinding((FrameLayout) rootView, binding_bottomSheet, coordinatorLayout,
          cvRootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
