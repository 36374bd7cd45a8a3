package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cymero.ui.view.points.CustomLoyaltyPointsView;

/**
 * Binding for the cart bottom sheet, with a nested scroll view as root. Several fields are nested
 * bindings of their own: calculation, delivery, email, delivery type, one ruble promo, pack
 * toggle, pickup, product list and recommendations. Each comes in already bound and is stored by
 * reference.
 */
public final class CartBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CartCalculationLayoutBinding calculationLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final FrameLayout frameInnerContainer;

  /**
   * divider, dividerZero, dividerSecond, dividerThird, dividerForth and bottomDivider are separate
   * views; the field names do not follow a numeric order.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton switchLimitButton;

  @NonNull
  public final CartDeliveryLayoutBinding deliveryLayout;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final CartEmailLayoutBinding emailLayout;

  @NonNull
  public final CartChooseDeliveryTypeLayoutBinding deliveryButtonLayout;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomLoyaltyPointsView tvLoyaltyPoints;

  @NonNull
  public final CartOneRublePromoBinding oneRubleLayout;

  @NonNull
  public final CartPackToggleLayoutBinding packToggleLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView limit;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final CartPickupLayoutBinding pickupLayout;

  @NonNull
  public final CartProductListLayoutBinding productListLayout;

  @NonNull
  public final CartAddRecommendationBinding addRecommendationLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * scrollView is a separate field from rootView, although both are of type NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View dividerForth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerZero;

  @NonNull
  public final View bottomDivider;

  /**
   * All 36 arguments must be non-null. The constructor checks none of them, so a null passed here
   * is only found when the field is used. Arguments are stored in the order they are declared.
   */
  public CartBottomSheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial toggleSwitch, @NonNull FrameLayout button,
      @NonNull MaterialButton actionButton, @NonNull CartCalculationLayoutBinding calculationLayout,
      @NonNull FrameLayout container, @NonNull LinearLayout imageLayout,
      @NonNull FrameLayout frameInnerContainer, @NonNull View divider,
      @NonNull AppCompatButton switchLimitButton, @NonNull CartDeliveryLayoutBinding deliveryLayout,
      @NonNull AppCompatButton secondButton, @NonNull CartEmailLayoutBinding emailLayout,
      @NonNull CartChooseDeliveryTypeLayoutBinding deliveryButtonLayout,
      @NonNull LinearLayout options, @NonNull ProgressBar progressBar,
      @NonNull CustomLoyaltyPointsView tvLoyaltyPoints,
      @NonNull CartOneRublePromoBinding oneRubleLayout,
      @NonNull CartPackToggleLayoutBinding packToggleLayout, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView limit, @NonNull AppCompatTextView price,
      @NonNull CartPickupLayoutBinding pickupLayout,
      @NonNull CartProductListLayoutBinding productListLayout,
      @NonNull CartAddRecommendationBinding addRecommendationLayout,
      @NonNull Button confirmButton, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView tvText,
      @NonNull View dividerForth, @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull View dividerZero, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.toggleSwitch = toggleSwitch;
    this.button = button;
    this.actionButton = actionButton;
    this.calculationLayout = calculationLayout;
    this.container = container;
    this.imageLayout = imageLayout;
    this.frameInnerContainer = frameInnerContainer;
    this.divider = divider;
    this.switchLimitButton = switchLimitButton;
    this.deliveryLayout = deliveryLayout;
    this.secondButton = secondButton;
    this.emailLayout = emailLayout;
    this.deliveryButtonLayout = deliveryButtonLayout;
    this.options = options;
    this.progressBar = progressBar;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.oneRubleLayout = oneRubleLayout;
    this.packToggleLayout = packToggleLayout;
    this.icon = icon;
    this.image = image;
    this.contentLayout = contentLayout;
    this.limit = limit;
    this.price = price;
    this.pickupLayout = pickupLayout;
    this.productListLayout = productListLayout;
    this.addRecommendationLayout = addRecommendationLayout;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.tvText = tvText;
    this.dividerForth = dividerForth;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerZero = dividerZero;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
