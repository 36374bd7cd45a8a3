/*
 * Binds user_promocode_feed_layout: a FrameLayout root with a Toolbar, a RecyclerView, a
 * SwipeRefreshLayout, a loader container and an empty-state container. bind looks up toolbar,
 * rv_user_promos, str_container, fl_loader_container and ll_empty_state_container in that order.
 * It names the first missing id in a NullPointerException, and casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cymero.ui.view.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class UserPromocodeFeedLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The app's Toolbar type, so the view under toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only found here. No adapter or layout manager is attached by this binding.
   */
  @NonNull
  public final RecyclerView rvUserPromos;

  @NonNull
  public final SwipeRefreshLayout strContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final LinearLayout llEmptyStateContainer;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private UserPromocodeFeedLayoutBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvUserPromos, @NonNull SwipeRefreshLayout strContainer, @NonNull FrameLayout flLoaderContainer, @NonNull LinearLayout llEmptyStateContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvUserPromos = rvUserPromos;
    this.strContainer = strContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.llEmptyStateContainer = llEmptyStateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromocodeFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromocodeFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the FrameLayout root for bind.
    View root = inflater.inflate(R.layout.user_promocode_feed_layout, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromocodeFeedLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found through ViewBindings, which searches the root's children and their subtrees but not
      // the root itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_user_promos;
      RecyclerView rvUserPromos = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPromos == null) {
        break missingId;
      }

      id = R.id.str_container;
      SwipeRefreshLayout strContainer = ViewBindings.findChildViewById(rootView, id);
      if (strContainer == null) {
        break missingId;
      }

      id = R.id.fl_loader_container;
      FrameLayout flLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoaderContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_state_container;
      LinearLayout llEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyStateContainer == null) {
        break missingId;
      }

      // All five children exist here. A root that is not a FrameLayout fails this cast.
      return new UserPromocodeFeedLayoutBinding((FrameLayout) rootView, toolbar, rvUserPromos, strContainer, flLoaderContainer, llEmptyStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
