/*
 * Gives typed access to checkout_map_list_fragment: a FrameLayout root, containers, the stores
 * list, a loader, two empty-state layouts and the included search row, which is wrapped in its own
 * CheckoutMapStoresSearchLayoutBinding. inflate builds the tree and passes the root to bind. bind
 * finds each child by id in constructor order, binds the included row through that layout's bind,
 * and throws NullPointerException naming the first id not found. The constructor is public, so
 * code can also build the binding from views it already has.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cymero.kfc_delivery.R;

/**
 * Binds the store list: the search input (an included layout), the list container with the list frame, the loader and the two empty states.
 */
public final class CheckoutMapListFragmentBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  /**
   * A nested binding, not a view; its input and image view are reached through it, and its root
   * through getRoot().
   */
  @NonNull
  public final CheckoutMapStoresSearchLayoutBinding storeSearchInput;

  /**
   * listContainer and recyclerFrame are adjacent FrameLayout arguments, so swapping them compiles.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout recyclerFrame;

  @NonNull
  public final RecyclerView storesRecycler;

  @NonNull
  public final ProgressBar storesListLoader;

  /**
   * emptyStoresStateLayout and emptyFilteredStateLayout are both LinearLayout and the last two
   * arguments; only their order tells them apart.
   */
  @NonNull
  public final LinearLayout emptyStoresStateLayout;

  /**
   * A plain LinearLayout here, while the cities list binding wraps a view with the same id name in
   * CheckoutMapCitiesEmptyStateBinding; each binding looks it up only below its own root.
   */
  @NonNull
  public final LinearLayout emptyFilteredStateLayout;

  public CheckoutMapListFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerLinearLayout, @NonNull CheckoutMapStoresSearchLayoutBinding storeSearchInput, @NonNull FrameLayout listContainer, @NonNull FrameLayout recyclerFrame, @NonNull RecyclerView storesRecycler, @NonNull ProgressBar storesListLoader, @NonNull LinearLayout emptyStoresStateLayout, @NonNull LinearLayout emptyFilteredStateLayout) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
    this.storeSearchInput = storeSearchInput;
    this.listContainer = listContainer;
    this.recyclerFrame = recyclerFrame;
    this.storesRecycler = storesRecycler;
    this.storesListLoader = storesListLoader;
    this.emptyStoresStateLayout = emptyStoresStateLayout;
    this.emptyFilteredStateLayout = emptyFilteredStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is for layout params only; addView attaches when attachToParent is true and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.checkout_map_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, with id still holding the id it
    // searched for.
    missingId: {
      id = R.id.container_linear_layout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.store_search_input;
      // Kept as a plain View because it is the included layout's root, handed to the nested bind
      // below.
      View storeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchInput == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and checks store_input and
      // btn_close_map_stores_list; any failure there throws from that bind and names the nested
      // id.
      CheckoutMapStoresSearchLayoutBinding binding_storeSearchInput = CheckoutMapStoresSearchLayoutBinding.bind(storeSearchInput);

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_frame;
      FrameLayout recyclerFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      id = R.id.stores_recycler;
      RecyclerView storesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storesRecycler == null) {
        break missingId;
      }

      id = R.id.stores_list_loader;
      ProgressBar storesListLoader = ViewBindings.findChildViewById(rootView, id);
      if (storesListLoader == null) {
        break missingId;
      }

      id = R.id.empty_stores_state_layout;
      LinearLayout emptyStoresStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStoresStateLayout == null) {
        break missingId;
      }

      id = R.id.empty_filtered_state_layout;
      LinearLayout emptyFilteredStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilteredStateLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeeded.
      return new CheckoutMapListFragmentBinding((FrameLayout) rootView, containerLinearLayout, binding_storeSearchInput, listContainer, recyclerFrame, storesRecycler, storesListLoader, emptyStoresStateLayout, emptyFilteredStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
