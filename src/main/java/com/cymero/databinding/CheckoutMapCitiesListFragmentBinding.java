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
  public final RecyclerView citiesList;

  /**
   * This is a nested binding, not a view. Its input is reached as searchLayout.searchInput and its
   * view through getRoot().
   */
  @NonNull
  public final CheckoutMapCitiesSearchLayoutBinding searchLayout;

  @NonNull
  public final AppCompatButton doneButton;

  /**
   * This is also a binding. Change the empty state through emptyStateLayout.getRoot(), since
   * ViewBinding itself exposes no visibility.
   */
  @NonNull
  public final CheckoutMapCitiesEmptyStateBinding emptyStateLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  public CheckoutMapCitiesListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView citiesList, @NonNull CheckoutMapCitiesSearchLayoutBinding searchLayout,
      @NonNull AppCompatButton doneButton,
      @NonNull CheckoutMapCitiesEmptyStateBinding emptyStateLayout,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.citiesList = citiesList;
    this.searchLayout = searchLayout;
    this.doneButton = doneButton;
    this.emptyStateLayout = emptyStateLayout;
    this.loadingContainer = loadingContainer;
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
      id = R.id.cities_list;
      RecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      CheckoutMapCitiesSearchLayoutBinding binding_searchLayout = CheckoutMapCitiesSearchLayoutBinding.bind(searchLayout);

      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      CheckoutMapCitiesEmptyStateBinding binding_emptyStateLayout = CheckoutMapCitiesEmptyStateBinding.bind(emptyStateLayout);

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new CheckoutMapCitiesListFragmentBinding((FrameLayout) rootView, citiesList,
          binding_searchLayout, doneButton, binding_emptyStateLayout, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
