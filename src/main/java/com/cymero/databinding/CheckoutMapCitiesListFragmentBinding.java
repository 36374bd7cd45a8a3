/*
 * Binds checkout_map_cities_list_fragment: a FrameLayout root, the cities list, a close button, a
 * loader frame and two included layouts wrapped in their own bindings. bind finds each view by id.
 * For an included layout it finds the included root and calls that layout's own bind on it, so a
 * missing view inside the include throws from the nested bind with the nested id. inflate builds
 * the tree and passes the root to bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutMapCitiesListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView citiesRecycler;

  /**
   * This is a nested binding, not a view. Its input is reached as citySearchInput.cityInput and its
   * view through getRoot().
   */
  @NonNull
  public final CheckoutMapCitiesSearchLayoutBinding citySearchInput;

  @NonNull
  public final AppCompatButton closeButton;

  /**
   * This is also a binding. Change the empty state through emptyFilteredStateLayout.getRoot(), since
   * ViewBinding itself exposes no visibility.
   */
  @NonNull
  public final CheckoutMapCitiesEmptyStateBinding emptyFilteredStateLayout;

  /**
   * A FrameLayout found by stores_loader; it is the last lookup, so it is reported missing only if
   * every earlier view was found.
   */
  @NonNull
  public final FrameLayout storesLoader;

  /**
   * Takes the nested bindings, not their root views; the two FrameLayout parameters, rootView and
   * storesLoader, are first and last.
   */
  public CheckoutMapCitiesListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView citiesRecycler, @NonNull CheckoutMapCitiesSearchLayoutBinding citySearchInput,
      @NonNull AppCompatButton closeButton,
      @NonNull CheckoutMapCitiesEmptyStateBinding emptyFilteredStateLayout,
      @NonNull FrameLayout storesLoader) {
    this.rootView = rootView;
    this.citiesRecycler = citiesRecycler;
    this.citySearchInput = citySearchInput;
    this.closeButton = closeButton;
    this.emptyFilteredStateLayout = emptyFilteredStateLayout;
    this.storesLoader = storesLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapCitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapCitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView attaches when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_map_cities_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapCitiesListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cities_recycler;
      RecyclerView citiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecycler == null) {
        break missingId;
      }

      id = R.id.city_search_input;
      // Fetched as a plain View because it is the root of an included layout and is handed to that
      // layout's bind below.
      View citySearchInput = ViewBindings.findChildViewById(rootView, id);
      if (citySearchInput == null) {
        break missingId;
      }
      // The nested bind checks city_input itself and casts to LinearLayout; its failures throw
      // from there, not from the throw at the end of this method.
      CheckoutMapCitiesSearchLayoutBinding binding_citySearchInput = CheckoutMapCitiesSearchLayoutBinding.bind(citySearchInput);

      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_filtered_state_layout;
      View emptyFilteredStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilteredStateLayout == null) {
        break missingId;
      }
      // Same pattern: the empty-state binding only casts this view to LinearLayout, so a wrong
      // root type throws ClassCastException.
      CheckoutMapCitiesEmptyStateBinding binding_emptyFilteredStateLayout = CheckoutMapCitiesEmptyStateBinding.bind(emptyFilteredStateLayout);

      id = R.id.stores_loader;
      FrameLayout storesLoader = ViewBindings.findChildViewById(rootView, id);
      if (storesLoader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException.
      return new CheckoutMapCitiesListFragmentBinding((FrameLayout) rootView, citiesRecycler,
          binding_citySearchInput, closeButton, binding_emptyFilteredStateLayout, storesLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
