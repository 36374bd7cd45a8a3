package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cymero.modules.menu.ui.view.DeliveryServiceInfoView;

/**
 * View binding for the promotions screen. It combines an app bar, a container, a delivery ladder
 * and delivery info, and a refreshable list with a progress bar.
 */
public final class PromotionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * This field holds a nested binding rather than a view, so its views are reached through that
   * binding.
   */
  @NonNull
  public final MenuDeliveryLadderBinding deliveryLadder;

  @NonNull
  public final DeliveryServiceInfoView deliveryServiceInfoView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order differs from the field declaration order: progressBar comes before list,
   * and deliveryServiceInfoView comes last.
   */
  public PromotionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout container, @NonNull MenuDeliveryLadderBinding deliveryLadder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull DeliveryServiceInfoView deliveryServiceInfoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.deliveryLadder = deliveryLadder;
    this.progressBar = progressBar;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.deliveryServiceInfoView = deliveryServiceInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
