/*
 * Binds the checkout calculation layout to typed fields: a LinearLayout root holding delivery,
 * promo, sum and total rows, a DeliveryLadderView and a CheckoutPromoCodeView. Both inflate
 * overloads inflate the layout resource and pass its root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance.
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

import com.cymero.R;
import com.cymero.ui.view.checkout.CheckoutPromoCodeView;
import com.cymero.ui.view.checkout.DeliveryLadderView;

public final class CheckoutCalculationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object here and as calculationLayout,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout calculationLayout;

  @NonNull
  public final AppCompatTextView deliveryAmount;

  @NonNull
  public final LinearLayout deliveryCostLayout;

  @NonNull
  public final DeliveryLadderView deliveryLadderView;

  @NonNull
  public final AppCompatTextView deliveryTitle;

  @NonNull
  public final AppCompatTextView promoAmount;

  @NonNull
  public final LinearLayout promoCountLayout;

  @NonNull
  public final AppCompatTextView promoTitle;

  @NonNull
  public final CheckoutPromoCodeView promoView;

  @NonNull
  public final AppCompatTextView sumAmount;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final AppCompatTextView sumTitle;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final AppCompatTextView totalTitle;

  /**
   * Private, so callers cannot build a binding whose views were never checked for presence.
   */
  private CheckoutCalculationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculationLayout, @NonNull AppCompatTextView deliveryAmount,
      @NonNull LinearLayout deliveryCostLayout, @NonNull DeliveryLadderView deliveryLadderView,
      @NonNull AppCompatTextView deliveryTitle, @NonNull AppCompatTextView promoAmount,
      @NonNull LinearLayout promoCountLayout, @NonNull AppCompatTextView promoTitle,
      @NonNull CheckoutPromoCodeView promoView, @NonNull AppCompatTextView sumAmount,
      @NonNull LinearLayout sumLayout, @NonNull AppCompatTextView sumTitle,
      @NonNull AppCompatTextView totalAmount, @NonNull LinearLayout totalLayout,
      @NonNull AppCompatTextView totalTitle) {
    this.rootView = rootView;
    this.calculationLayout = calculationLayout;
    this.deliveryAmount = deliveryAmount;
    this.deliveryCostLayout = deliveryCostLayout;
    this.deliveryLadderView = deliveryLadderView;
    this.deliveryTitle = deliveryTitle;
    this.promoAmount = promoAmount;
    this.promoCountLayout = promoCountLayout;
    this.promoTitle = promoTitle;
    this.promoView = promoView;
    this.sumAmount = sumAmount;
    this.sumLayout = sumLayout;
    this.sumTitle = sumTitle;
    this.totalAmount = totalAmount;
    this.totalLayout = totalLayout;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCalculationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs; the parent still supplies layout params.
    // Attaching is done afterwards with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_calculation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCalculationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failing id; reaching the return inside means all thirteen lookups succeeded.
    missingId: {
      // No lookup or null check is needed, since rootView is non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout calculationLayout = (LinearLayout) rootView;

      id = R.id.deliveryAmount;
      // findViewById searches the root and all of its descendants. Lookups run in a fixed order,
      // so if deliveryAmount and totalTitle are both absent, the exception names deliveryAmount
      // only.
      AppCompatTextView deliveryAmount = rootView.findViewById(id);
      if (deliveryAmount == null) {
        break missingId;
      }

      id = R.id.deliveryCostLayout;
      LinearLayout deliveryCostLayout = rootView.findViewById(id);
      if (deliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.delivery_ladder_view;
      DeliveryLadderView deliveryLadderView = rootView.findViewById(id);
      if (deliveryLadderView == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      AppCompatTextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.promoAmount;
      AppCompatTextView promoAmount = rootView.findViewById(id);
      if (promoAmount == null) {
        break missingId;
      }

      id = R.id.promoCountLayout;
      LinearLayout promoCountLayout = rootView.findViewById(id);
      if (promoCountLayout == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      AppCompatTextView promoTitle = rootView.findViewById(id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.promo_view;
      CheckoutPromoCodeView promoView = rootView.findViewById(id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.sumAmount;
      AppCompatTextView sumAmount = rootView.findViewById(id);
      if (sumAmount == null) {
        break missingId;
      }

      id = R.id.sumLayout;
      LinearLayout sumLayout = rootView.findViewById(id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.sumTitle;
      AppCompatTextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      AppCompatTextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      return new CheckoutCalculationLayoutBinding((LinearLayout) rootView, calculationLayout,
          deliveryAmount, deliveryCostLayout, deliveryLadderView, deliveryTitle, promoAmount,
          promoCountLayout, promoTitle, promoView, sumAmount, sumLayout, sumTitle, totalAmount,
          totalLayout, totalTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
