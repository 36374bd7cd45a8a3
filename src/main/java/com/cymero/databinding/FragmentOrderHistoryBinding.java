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
 * Binds order history, with empty, content and error groups, a list with refresh, a blocking
 * loader and two buttons.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group errorGroup;

  /**
   * Nested binding for an included loader. Its views live on this object, not as fields here.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding loaderOverlay;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * primaryButton precedes secondaryButton. The groups arrive as emptyGroup, contentGroup,
   * errorGroup, which differs from the field order. Same-type swaps compile silently.
   */
  public FragmentOrderHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull Group emptyGroup,
      @NonNull Group contentGroup, @NonNull Group errorGroup,
      @NonNull LoaderFullscreenBlockingBinding loaderOverlay, @NonNull RecyclerView ordersList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.errorGroup = errorGroup;
    this.loaderOverlay = loaderOverlay;
    this.ordersList = ordersList;
    this.primaryButton = primaryButton;
    this.refreshLayout = refreshLayout;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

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
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      View loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }
      LoaderFullscreenBlockingBinding binding_loaderOverlay = LoaderFullscreenBlockingBinding.bind(loaderOverlay);

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOrderHistoryBinding((FrameLayout) rootView, primaryButton, secondaryButton,
          emptyGroup, contentGroup, errorGroup, binding_loaderOverlay, ordersList, refreshLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
