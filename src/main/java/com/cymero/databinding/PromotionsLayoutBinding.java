package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.menu.ui.view.DeliveryServiceInfoView;
import com.google.android.material.appbar.AppBarLayout;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public static PromotionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delivery_ladder;
      View deliveryLadder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLadder == null) {
        break missingId;
      }
      MenuDeliveryLadderBinding binding_deliveryLadder = MenuDeliveryLadderBinding.bind(deliveryLadder);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.delivery_service_info_view;
      DeliveryServiceInfoView deliveryServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceInfoView == null) {
        break missingId;
      }

      return new PromotionsLayoutBinding((ConstraintLayout) rootView, appBar, container,
          binding_deliveryLadder, progressBar, list, swipeRefresh, deliveryServiceInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
