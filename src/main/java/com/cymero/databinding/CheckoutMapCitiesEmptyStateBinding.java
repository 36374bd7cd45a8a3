/*
 * Wraps the LinearLayout root of checkout_map_cities_empty_state with no child lookups;
 * CheckoutMapCitiesListFragmentBinding.bind calls this bind on the view it finds under
 * empty_filtered_state_layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class CheckoutMapCitiesEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Public, so callers can wrap any LinearLayout without going through bind.
   */
  public CheckoutMapCitiesEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Typed View, so use rootView for LinearLayout access.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapCitiesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapCitiesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_map_cities_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapCitiesEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the view is not a LinearLayout, including an included view that bind
    // receives from the cities list binding.
    return new CheckoutMapCitiesEmptyStateBinding((LinearLayout) rootView);
  }
}
