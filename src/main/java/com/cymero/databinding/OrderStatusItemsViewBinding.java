/*
 * Binds the order-status items layout, whose LinearLayout root holds the item list container, an
 * included amount block, loyalty point rows, total fields, a picture card and a repeat-order
 * button. The inflate overloads delegate to bind. bind resolves the thirteen children in a fixed
 * order, wraps the included amount layout in its own binding, and constructs the instance only
 * when all lookups succeed. The first missing id aborts with an exception naming it, so no field
 * of a returned binding is null.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for order_status_items_view: the ordered items, amounts, loyalty points, banner and repeat button.
 */
public final class OrderStatusItemsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemsContainer;

  /**
   * Nested binding for the include; its own fields give access to the amount views inside it.
   */
  @NonNull
  public final IncludeOrderHistoryAmountBinding includeDeliveryAmount;

  @NonNull
  public final LinearLayout earnedPointsLoyalty;

  @NonNull
  public final TextView tvEarnedLoyaltyPoints;

  @NonNull
  public final LinearLayout spentPointsLoyalty;

  @NonNull
  public final TextView tvSpentLoyaltyPoints;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all views it references, so the
   * returned-amount views can be shown or hidden together.
   */
  @NonNull
  public final Group returnedGroup;

  @NonNull
  public final TextView tvReturnedTotalAmountValue;

  @NonNull
  public final TextView tvTotalHeader;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final CardView birthdayRosticsCard;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as com.cymero.ui.view.Button rather than android.widget.Button, so the view at
   * btn_repeat_order must be of that type.
   */
  @NonNull
  public final Button btnRepeatOrder;

  /**
   * Private; bind is its only caller, and it runs only after every lookup has passed.
   */
  private OrderStatusItemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemsContainer,
      @NonNull IncludeOrderHistoryAmountBinding includeDeliveryAmount,
      @NonNull LinearLayout earnedPointsLoyalty,
      @NonNull TextView tvEarnedLoyaltyPoints,
      @NonNull LinearLayout spentPointsLoyalty,
      @NonNull TextView tvSpentLoyaltyPoints,
      @NonNull Group returnedGroup,
      @NonNull TextView tvReturnedTotalAmountValue,
      @NonNull TextView tvTotalHeader,
      @NonNull TextView tvTotalPrice,
      @NonNull CardView birthdayRosticsCard,
      @NonNull ImageView ivPicture,
      @NonNull Button btnRepeatOrder) {
    this.rootView = rootView;
    this.llItemsContainer = llItemsContainer;
    this.includeDeliveryAmount = includeDeliveryAmount;
    this.earnedPointsLoyalty = earnedPointsLoyalty;
    this.tvEarnedLoyaltyPoints = tvEarnedLoyaltyPoints;
    this.spentPointsLoyalty = spentPointsLoyalty;
    this.tvSpentLoyaltyPoints = tvSpentLoyaltyPoints;
    this.returnedGroup = returnedGroup;
    this.tvReturnedTotalAmountValue = tvReturnedTotalAmountValue;
    this.tvTotalHeader = tvTotalHeader;
    this.tvTotalPrice = tvTotalPrice;
    this.birthdayRosticsCard = birthdayRosticsCard;
    this.ivPicture = ivPicture;
    this.btnRepeatOrder = btnRepeatOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root is returned unattached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which keeps
    // bind's input the same in both cases.
    View root = inflater.inflate(R.layout.order_status_items_view, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusItemsViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before searching, so after a break it
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.ll_items_container;
      LinearLayout llItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemsContainer == null) {
        break missingId;
      }

      id = R.id.include_delivery_amount;
      // Found first as a plain View so the same null check applies; only a view that is present is
      // passed to the nested bind.
      View includeDeliveryAmountView = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryAmountView == null) {
        break missingId;
      }
      // Delegates to that binding's bind with the included root.
      IncludeOrderHistoryAmountBinding includeDeliveryAmount = IncludeOrderHistoryAmountBinding.bind(includeDeliveryAmountView);

      id = R.id.earned_points_loyalty;
      LinearLayout earnedPointsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_earned_loyalty_points;
      TextView tvEarnedLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.spent_points_loyalty;
      LinearLayout spentPointsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (spentPointsLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_spent_loyalty_points;
      TextView tvSpentLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.returned_group;
      Group returnedGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnedGroup == null) {
        break missingId;
      }

      id = R.id.tv_returned_total_amount_value;
      TextView tvReturnedTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedTotalAmountValue == null) {
        break missingId;
      }

      // Order matters for the error: if both tv_total_header and tv_total_price are missing, only
      // tv_total_header is reported, because it is checked first.
      id = R.id.tv_total_header;
      TextView tvTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.birthday_rostics_card;
      CardView birthdayRosticsCard = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRosticsCard == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.btn_repeat_order;
      Button btnRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatOrder == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new OrderStatusItemsViewBinding((LinearLayout) rootView, llItemsContainer, includeDeliveryAmount, earnedPointsLoyalty, tvEarnedLoyaltyPoints, spentPointsLoyalty, tvSpentLoyaltyPoints, returnedGroup, tvReturnedTotalAmountValue, tvTotalHeader, tvTotalPrice, birthdayRosticsCard, ivPicture, btnRepeatOrder);
    }
    // Turns the numeric id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
