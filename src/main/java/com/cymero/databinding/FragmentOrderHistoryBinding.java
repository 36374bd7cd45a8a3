package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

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
}
