/*
 * Binds promotions_layout: a ConstraintLayout root with an app bar, a loader frame, an included
 * layout, a DeliveryServiceInfoView, a RecyclerView, a ProgressBar and a SwipeRefreshLayout. bind
 * resolves the seven children in order and wraps the included layout in its own
 * MenuDeliveryLadderBinding through that class's bind. The constructor's parameter order follows
 * the lookup order in bind, not the order the fields are declared in.
 */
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

public final class PromotionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablContainer;

  @NonNull
  public final FrameLayout flBlockingLoader;

  /**
   * Holds a nested binding rather than a view; the included layout is reached through it.
   */
  @NonNull
  public final MenuDeliveryLadderBinding includeDeliveryLadder;

  @NonNull
  public final DeliveryServiceInfoView viewDeliveryInfo;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final ProgressBar pbPromotionsLoader;

  @NonNull
  public final SwipeRefreshLayout srlCouponsList;

  /**
   * Parameters run in lookup order, with the progress bar before the recycler view and the info
   * view last, while the fields are declared in a different order; each value is assigned by name,
   * so the mismatch has no effect.
   */
  public PromotionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablContainer,
      @NonNull FrameLayout flBlockingLoader, @NonNull MenuDeliveryLadderBinding includeDeliveryLadder,
      @NonNull ProgressBar pbPromotionsLoader, @NonNull RecyclerView rvPromotions,
      @NonNull SwipeRefreshLayout srlCouponsList,
      @NonNull DeliveryServiceInfoView viewDeliveryInfo) {
    this.rootView = rootView;
    this.ablContainer = ablContainer;
    this.flBlockingLoader = flBlockingLoader;
    this.includeDeliveryLadder = includeDeliveryLadder;
    this.pbPromotionsLoader = pbPromotionsLoader;
    this.rvPromotions = rvPromotions;
    this.srlCouponsList = srlCouponsList;
    this.viewDeliveryInfo = viewDeliveryInfo;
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
    // Parent provides layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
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
      id = R.id.abl_container;
      AppBarLayout ablContainer = ViewBindings.findChildViewById(rootView, id);
      if (ablContainer == null) {
        break missingId;
      }

      id = R.id.fl_blocking_loader;
      FrameLayout flBlockingLoader = ViewBindings.findChildViewById(rootView, id);
      if (flBlockingLoader == null) {
        break missingId;
      }

      id = R.id.include_delivery_ladder;
      // Looked up as a plain View and handed to MenuDeliveryLadderBinding.bind below; only its
      // presence is checked here.
      View includeDeliveryLadder = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryLadder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws leaves this bind before
      // pb_promotions_loader is checked and bypasses the missing-id message below.
      MenuDeliveryLadderBinding binding_includeDeliveryLadder = MenuDeliveryLadderBinding.bind(includeDeliveryLadder);

      id = R.id.pb_promotions_loader;
      ProgressBar pbPromotionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPromotionsLoader == null) {
        break missingId;
      }

      id = R.id.rv_promotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.srl_coupons_list;
      SwipeRefreshLayout srlCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (srlCouponsList == null) {
        break missingId;
      }

      id = R.id.view_delivery_info;
      // DeliveryServiceInfoView is the app's own view class; the lookup result is cast to it at
      // assignment.
      DeliveryServiceInfoView viewDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException.
      return new PromotionsLayoutBinding((ConstraintLayout) rootView, ablContainer, flBlockingLoader,
          binding_includeDeliveryLadder, pbPromotionsLoader, rvPromotions, srlCouponsList, viewDeliveryInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
