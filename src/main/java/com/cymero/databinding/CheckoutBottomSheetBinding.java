/*
 * Wraps the checkout bottom sheet layout, whose FrameLayout root holds a container FrameLayout
 * found by id. inflate builds the tree and passes it to bind, which needs only that one lookup to
 * succeed.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, since bind casts the root view into this field instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout checkoutLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CheckoutBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.checkoutLayout = checkoutLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // No lookup and no null check here: a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout checkoutLayout = (FrameLayout) rootView;

      // This is the only id checked, so the exception below can only name fragmentContainer.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new CheckoutBottomSheetBinding((FrameLayout) rootView, checkoutLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
