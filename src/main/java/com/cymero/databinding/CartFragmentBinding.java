/*
 * Inflates or binds cart_fragment: a FrameLayout root holding the included cart_bottom_sheet, a
 * CoordinatorLayout and a FrameLayout container. bind wraps the included view with
 * CartBottomSheetBinding.bind before looking up the other two. If the sheet is found but lacks its
 * content view, that error is reported first, with the inner id content.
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
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding; its content FrameLayout is reached as cartBottomSheet.content.
   */
  @NonNull
  public final CartBottomSheetBinding cartBottomSheet;

  @NonNull
  public final CoordinatorLayout cartCoordinator;

  @NonNull
  public final FrameLayout container;

  /**
   * cartBottomSheet must be a binding that is already built; only its reference is stored.
   */
  public CartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CartBottomSheetBinding cartBottomSheet, @NonNull CoordinatorLayout cartCoordinator,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.cartBottomSheet = cartBottomSheet;
    this.cartCoordinator = cartCoordinator;
    this.container = container;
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
    // parent gives layout params only; attaching happens below, and bind always receives the
    // inflated FrameLayout.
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
      id = R.id.cart_bottom_sheet;
      // Found as a plain View; the nested bind then requires it to be a CoordinatorLayout
      // containing a FrameLayout with id content.
      View cartBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomSheet == null) {
        break missingId;
      }
      // Runs before cart_coordinator is looked up. If the sheet lacks content, the
      // NullPointerException comes from the nested bind, not from the throw below.
      CartBottomSheetBinding binding_cartBottomSheet = CartBottomSheetBinding.bind(cartBottomSheet);

      id = R.id.cart_coordinator;
      CoordinatorLayout cartCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (cartCoordinator == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached once all three are present; the root cast requires a FrameLayout.
      return new CartFragmentBinding((FrameLayout) rootView, binding_cartBottomSheet, cartCoordinator,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
