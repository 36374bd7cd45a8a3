/*
 * Binds the checkout fragment layout, a FrameLayout root with a CoordinatorLayout and a nested
 * bottom sheet, to typed fields. bind finds the bottom sheet's root view by id and wraps it with
 * CheckoutBottomSheetBinding.bind, so this binding holds that nested binding instead of a plain
 * view. It then finds the coordinator; a missing id in this layout throws NullPointerException
 * naming that id.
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

public final class CheckoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding object, not a view; its views are reached through it.
   */
  @NonNull
  public final CheckoutBottomSheetBinding checkoutBottomSheet;

  @NonNull
  public final CoordinatorLayout checkoutCoordinator;

  private CheckoutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckoutBottomSheetBinding checkoutBottomSheet,
      @NonNull CoordinatorLayout checkoutCoordinator) {
    this.rootView = rootView;
    this.checkoutBottomSheet = checkoutBottomSheet;
    this.checkoutCoordinator = checkoutCoordinator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkout_bottom_sheet;
      // Typed as a plain View, since only CheckoutBottomSheetBinding.bind uses it.
      View checkoutBottomSheet = rootView.findViewById(id);
      if (checkoutBottomSheet == null) {
        break missingId;
      }
      // Runs before the coordinator lookup, so any exception thrown from this call propagates
      // first and bypasses the throw below.
      CheckoutBottomSheetBinding binding_checkoutBottomSheet = CheckoutBottomSheetBinding.bind(checkoutBottomSheet);

      id = R.id.checkoutCoordinator;
      CoordinatorLayout checkoutCoordinator = rootView.findViewById(id);
      if (checkoutCoordinator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and throws ClassCastException if it has another type.
      return new CheckoutFragmentBinding((FrameLayout) rootView, binding_checkoutBottomSheet,
          checkoutCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
