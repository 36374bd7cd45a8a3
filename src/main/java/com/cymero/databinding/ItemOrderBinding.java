/*
 * Binds an order-history card layout. It covers a repeat button, an order positions view and
 * group, and date, queue number, restaurant, address and status texts. It also covers spent and
 * earned bonus-point rows, a returned-amount value and group, a result-amount title and value, and
 * an included delivery-amount row. inflate creates the FrameLayout root and hands it to bind. bind
 * searches seventeen IDs in a fixed order and turns the delivery-amount include into an
 * IncludeOrderHistoryAmountBinding as soon as it is found. It constructs the binding only when
 * every step succeeded.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.order.OrderPositionsView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for item_order: the root and the 17 views its callers use.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The app's own Button class from com.cymero.ui.view, not the platform widget, so the view under
   * btn_repeat_order must be that class.
   */
  @NonNull
  public final Button btnRepeatOrder;

  @NonNull
  public final TextView tvResultAmount;

  /**
   * ConstraintLayout Group helpers are Views themselves, which is why they can be found by ID like
   * any child.
   */
  @NonNull
  public final Group groupPositions;

  /**
   * A custom view type; the lookup accepts only an OrderPositionsView under order_positions_view.
   */
  @NonNull
  public final OrderPositionsView orderPositionsView;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvQueueNumber;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvResultSpentBonusPointsAmountTitle;

  @NonNull
  public final TextView tvResultSpentBonusPointsAmount;

  @NonNull
  public final TextView tvResultEarnedBonusPointsAmountTitle;

  @NonNull
  public final TextView tvResultEarnedBonusPointsAmount;

  @NonNull
  public final TextView tvReturnedTotalAmountValue;

  @NonNull
  public final Group returnedGroup;

  /**
   * Held as a nested binding whose root is a LinearLayout with iv_icon, tv_title_text and
   * tv_price_text, giving callers that row's views without a second lookup.
   */
  @NonNull
  public final IncludeOrderHistoryAmountBinding includeDeliveryAmount;

  /**
   * Bound after the include row, as the last step of the lookup order in bind.
   */
  @NonNull
  public final TextView tvResultAmountTitle;

  private ItemOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnRepeatOrder,
      @NonNull TextView tvResultAmount, @NonNull Group groupPositions,
      @NonNull OrderPositionsView orderPositionsView, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvQueueNumber, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvStatus, @NonNull TextView tvResultSpentBonusPointsAmountTitle, @NonNull TextView tvResultSpentBonusPointsAmount, @NonNull TextView tvResultEarnedBonusPointsAmountTitle, @NonNull TextView tvResultEarnedBonusPointsAmount, @NonNull TextView tvReturnedTotalAmountValue, @NonNull Group returnedGroup, @NonNull IncludeOrderHistoryAmountBinding includeDeliveryAmount, @NonNull TextView tvResultAmountTitle) {
    this.rootView = rootView;
    this.btnRepeatOrder = btnRepeatOrder;
    this.tvResultAmount = tvResultAmount;
    this.groupPositions = groupPositions;
    this.orderPositionsView = orderPositionsView;
    this.tvCreatedDate = tvCreatedDate;
    this.tvQueueNumber = tvQueueNumber;
    this.tvRestaurantName = tvRestaurantName;
    this.tvAddressTitle = tvAddressTitle;
    this.tvStatus = tvStatus;
    this.tvResultSpentBonusPointsAmountTitle = tvResultSpentBonusPointsAmountTitle;
    this.tvResultSpentBonusPointsAmount = tvResultSpentBonusPointsAmount;
    this.tvResultEarnedBonusPointsAmountTitle = tvResultEarnedBonusPointsAmountTitle;
    this.tvResultEarnedBonusPointsAmount = tvResultEarnedBonusPointsAmount;
    this.tvReturnedTotalAmountValue = tvReturnedTotalAmountValue;
    this.returnedGroup = returnedGroup;
    this.includeDeliveryAmount = includeDeliveryAmount;
    this.tvResultAmountTitle = tvResultAmountTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true flag requires a non-null parent; the inflater itself never attaches, so bind always
    // gets the card root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_repeat_order;
      // The generic findChildViewById result is cast here on assignment. A view of another class
      // under this ID throws ClassCastException rather than reaching the null check.
      Button btnRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatOrder == null) {
        break missingId;
      }

      id = R.id.tv_result_amount;
      TextView tvResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAmount == null) {
        break missingId;
      }

      id = R.id.group_positions;
      Group groupPositions = ViewBindings.findChildViewById(rootView, id);
      if (groupPositions == null) {
        break missingId;
      }

      id = R.id.order_positions_view;
      OrderPositionsView orderPositionsView = ViewBindings.findChildViewById(rootView, id);
      if (orderPositionsView == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_queue_number;
      TextView tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_result_spent_bonus_points_amount_title;
      TextView tvResultSpentBonusPointsAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSpentBonusPointsAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_spent_bonus_points_amount;
      TextView tvResultSpentBonusPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSpentBonusPointsAmount == null) {
        break missingId;
      }

      id = R.id.tv_result_earned_bonus_points_amount_title;
      TextView tvResultEarnedBonusPointsAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultEarnedBonusPointsAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_earned_bonus_points_amount;
      TextView tvResultEarnedBonusPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultEarnedBonusPointsAmount == null) {
        break missingId;
      }

      id = R.id.tv_returned_total_amount_value;
      TextView tvReturnedTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.returned_group;
      Group returnedGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnedGroup == null) {
        break missingId;
      }

      // Searched before tv_result_amount_title, so a broken include is reported ahead of a missing
      // title.
      id = R.id.include_delivery_amount;
      // Only presence is tested on this view; its inner row is checked by the nested bind on the
      // next step.
      View includeDeliveryAmountView = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryAmountView == null) {
        break missingId;
      }
      // IncludeOrderHistoryAmountBinding.bind casts this view to LinearLayout and searches its
      // three children. An absent child there throws that class's own NullPointerException naming
      // the inner ID. In that case tv_result_amount_title is never reached and the handler below
      // is skipped.
      IncludeOrderHistoryAmountBinding includeDeliveryAmount = IncludeOrderHistoryAmountBinding.bind(includeDeliveryAmountView);

      id = R.id.tv_result_amount_title;
      TextView tvResultAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAmountTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the card root is not a FrameLayout.
      return new ItemOrderBinding((FrameLayout) rootView, btnRepeatOrder, tvResultAmount,
          groupPositions, orderPositionsView, tvCreatedDate, tvQueueNumber, tvRestaurantName,
          tvAddressTitle, tvStatus, tvResultSpentBonusPointsAmountTitle, tvResultSpentBonusPointsAmount, tvResultEarnedBonusPointsAmountTitle, tvResultEarnedBonusPointsAmount, tvReturnedTotalAmountValue, returnedGroup, includeDeliveryAmount, tvResultAmountTitle);
    }
    // Example: with tv_status missing, eight lookups succeed first and id equals R.id.tv_status at
    // the break, so the message names it. The bonus rows, returned views, include and result title
    // stay unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
