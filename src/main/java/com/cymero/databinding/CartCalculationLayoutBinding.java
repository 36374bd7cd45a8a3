/*
 * Inflates or binds cart_calculation_layout and exposes its LinearLayout root plus twelve required
 * views, among them the app's CartPromoCodeView and DeliveryLadderView. bind finds them in field
 * order and throws a NullPointerException built from the first missing id.
 * CartBottomSheetFragmentBinding reaches these views through its calculationLayout field, which is
 * built by this same bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.checkout.CartPromoCodeView;
import com.cymero.ui.view.checkout.DeliveryLadderView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the cart totals block, with a linear layout root: promo code field, delivery ladder, sum, promo,
 * delivery and total rows, and the earned points row.
 */
public final class CartCalculationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's CartPromoCodeView; bind throws ClassCastException if the view under
   * promo_view is another class.
   */
  @NonNull
  public final CartPromoCodeView promoView;

  @NonNull
  public final DeliveryLadderView deliveryLadderView;

  @NonNull
  public final AppCompatTextView sumAmount;

  @NonNull
  public final LinearLayout promoCountLayout;

  @NonNull
  public final AppCompatTextView promoAmount;

  @NonNull
  public final LinearLayout deliveryCostLayout;

  @NonNull
  public final AppCompatTextView deliveryAmount;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final AppCompatTextView pointsTitle;

  @NonNull
  public final AppCompatTextView pointsAmount;

  @NonNull
  public final AppCompatTextView tvAccrualLevelsInfo;

  /**
   * Private; bind is the only caller, passing the root and the twelve views in field order.
   */
  private CartCalculationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CartPromoCodeView promoView,
      @NonNull DeliveryLadderView deliveryLadderView,
      @NonNull AppCompatTextView sumAmount,
      @NonNull LinearLayout promoCountLayout,
      @NonNull AppCompatTextView promoAmount,
      @NonNull LinearLayout deliveryCostLayout,
      @NonNull AppCompatTextView deliveryAmount,
      @NonNull AppCompatTextView totalAmount,
      @NonNull LinearLayout pointsLayout,
      @NonNull AppCompatTextView pointsTitle,
      @NonNull AppCompatTextView pointsAmount,
      @NonNull AppCompatTextView tvAccrualLevelsInfo) {
    this.rootView = rootView;
    this.promoView = promoView;
    this.deliveryLadderView = deliveryLadderView;
    this.sumAmount = sumAmount;
    this.promoCountLayout = promoCountLayout;
    this.promoAmount = promoAmount;
    this.deliveryCostLayout = deliveryCostLayout;
    this.deliveryAmount = deliveryAmount;
    this.totalAmount = totalAmount;
    this.pointsLayout = pointsLayout;
    this.pointsTitle = pointsTitle;
    this.pointsAmount = pointsAmount;
    this.tvAccrualLevelsInfo = tvAccrualLevelsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the inflater and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then attached only when attachToParent is true; a null parent
    // in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cart_calculation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCalculationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order follows the field order, so with both promo_view and total_amount absent
      // the message names promo_view.
      id = R.id.promo_view;
      CartPromoCodeView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.delivery_ladder_view;
      DeliveryLadderView deliveryLadderView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLadderView == null) {
        break missingId;
      }

      id = R.id.sum_amount;
      AppCompatTextView sumAmount = ViewBindings.findChildViewById(rootView, id);
      if (sumAmount == null) {
        break missingId;
      }

      // promo_count_layout and promo_amount are separate required views. The container and the
      // text are both looked up from rootView, not from each other.
      id = R.id.promo_count_layout;
      LinearLayout promoCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCountLayout == null) {
        break missingId;
      }

      id = R.id.promo_amount;
      AppCompatTextView promoAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoAmount == null) {
        break missingId;
      }

      id = R.id.delivery_cost_layout;
      LinearLayout deliveryCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.delivery_amount;
      AppCompatTextView deliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmount == null) {
        break missingId;
      }

      id = R.id.total_amount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // points_layout, points_title and points_amount are each required. A missing points_title,
      // for instance, ends binding before points_amount and tv_accrual_levels_info are checked.
      id = R.id.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.points_title;
      AppCompatTextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.points_amount;
      AppCompatTextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      // Last lookup, so its absence is reported only when the other eleven were found.
      id = R.id.tv_accrual_levels_info;
      AppCompatTextView tvAccrualLevelsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualLevelsInfo == null) {
        break missingId;
      }

      // Several arguments share AppCompatTextView or LinearLayout, so a reordered call would still
      // compile; the order must stay as the constructor declares it.
      return new CartCalculationLayoutBinding((LinearLayout) rootView, promoView, deliveryLadderView, sumAmount, promoCountLayout, promoAmount, deliveryCostLayout, deliveryAmount, totalAmount, pointsLayout, pointsTitle, pointsAmount, tvAccrualLevelsInfo);
    }
    // id still holds the failed lookup; getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
