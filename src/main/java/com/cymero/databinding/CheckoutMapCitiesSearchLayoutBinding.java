/*
 * Binds checkout_map_cities_search_layout, a LinearLayout root with one text input. bind finds the
 * input by id or throws NullPointerException naming city_input, and inflate builds the tree and
 * passes it to bind.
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

import com.google.android.material.textfield.TextInputEditText;

import ru.cymero.kfc_delivery.R;

/**
 * Used as the citySearchInput of CheckoutMapCitiesListFragmentBinding. cityInput is the only child
 * view it exposes.
 */
public final class CheckoutMapCitiesSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * Public, so the binding can also be built directly from views that did not come through bind.
   */
  public CheckoutMapCitiesSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cityInput) {
    this.rootView = rootView;
    this.cityInput = cityInput;
  }

  /**
   * Typed View; rootView keeps the LinearLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapCitiesSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapCitiesSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.checkout_map_cities_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapCitiesSearchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.city_input;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the included root is another
      // type.
      return new CheckoutMapCitiesSearchLayoutBinding((LinearLayout) rootView, cityInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
