package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

}
