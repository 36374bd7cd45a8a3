/*
 * Holds the order history screen's views under a FrameLayout root: three Groups for the content,
 * empty and loading states, a list inside a swipe-refresh container, two open-menu buttons, a
 * toolbar and an included full-screen loader. inflate builds the tree from fragment_order_history
 * and calls bind. bind finds nine ids in the constructor's order, turns include_loader into a
 * nested LoaderFullscreenBlockingBinding, and builds the binding only if every step succeeds.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * The fields are public final, so the same view objects are exposed for the binding's whole
 * lifetime.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Three ConstraintLayout Groups; setting one's visibility also applies to the views it
   * references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmptyOrder;

  @NonNull
  public final Group groupLoading;

  /**
   * A nested binding built from the include_loader view; the loader's inner views are reached
   * through it.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding includeLoader;

  @NonNull
  public final RecyclerView rvOrderHistory;

  /**
   * Two custom Buttons, btnEmptyOpenMenu and btnLoadingOpenMenu, are found by separate ids.
   */
  @NonNull
  public final Button btnEmptyOpenMenu;

  /**
   * The swipe-refresh container, found by srl_order_list.
   */
  @NonNull
  public final SwipeRefreshLayout srlOrderList;

  @NonNull
  public final Button btnLoadingOpenMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * btnEmptyOpenMenu precedes btnLoadingOpenMenu. The groups arrive as groupEmptyOrder, groupContent,
   * groupLoading, which differs from the field order. Same-type swaps compile silently.
   */
  public FragmentOrderHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEmptyOpenMenu, @NonNull Button btnLoadingOpenMenu, @NonNull Group groupEmptyOrder,
      @NonNull Group groupContent, @NonNull Group groupLoading,
      @NonNull LoaderFullscreenBlockingBinding includeLoader, @NonNull RecyclerView rvOrderHistory,
      @NonNull SwipeRefreshLayout srlOrderList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupEmptyOrder = groupEmptyOrder;
    this.groupLoading = groupLoading;
    this.includeLoader = includeLoader;
    this.rvOrderHistory = rvOrderHistory;
    this.btnEmptyOpenMenu = btnEmptyOpenMenu;
    this.srlOrderList = srlOrderList;
    this.btnLoadingOpenMenu = btnLoadingOpenMenu;
    this.toolbar = toolbar;
  }

  /**
   * Returns View; rootView gives the FrameLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so btn_empty_open_menu is reported first
      // if several ids are missing.
      id = R.id.btn_empty_open_menu;
      Button btnEmptyOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyOpenMenu == null) {
        break missingId;
      }

      id = R.id.btn_loading_open_menu;
      Button btnLoadingOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingOpenMenu == null) {
        break missingId;
      }

      // The Groups are found in empty, content, loading order, matching their constructor
      // positions.
      id = R.id.group_empty_order;
      Group groupEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyOrder == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.include_loader;
      // Only the include's root is needed here, so it is held as View.
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The local name differs from the field, but this nested binding is what fills the
      // includeLoader field; any exception from the nested bind propagates before the list,
      // refresh container and toolbar are looked up.
      LoaderFullscreenBlockingBinding binding_loaderOverlay = LoaderFullscreenBlockingBinding.bind(includeLoader);

      id = R.id.rv_order_history;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.srl_order_list;
      SwipeRefreshLayout srlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srlOrderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Ten arguments in constructor order; the two Buttons and the three Groups are same-type
      // neighbours, so a swap among them would compile.
      return new FragmentOrderHistoryBinding((FrameLayout) rootView, btnEmptyOpenMenu, btnLoadingOpenMenu,
          groupEmptyOrder, groupContent, groupLoading, binding_loaderOverlay, rvOrderHistory, srlOrderList,
          toolbar);
    }
    // Example: if srl_order_list is absent, the include and earlier views bind, id holds
    // R.id.srl_order_list, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
