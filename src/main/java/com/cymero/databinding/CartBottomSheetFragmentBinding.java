package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.points.CustomLoyaltyPointsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public static CartBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.calculation_layout;
      View calculationLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationLayout == null) {
        break missingId;
      }
      CartCalculationLayoutBinding binding_calculationLayout = CartCalculationLayoutBinding.bind(calculationLayout);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.frame_inner_container;
      FrameLayout frameInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameInnerContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_limit_button;
      AppCompatButton switchLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (switchLimitButton == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      View deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }
      CartDeliveryLayoutBinding binding_deliveryLayout = CartDeliveryLayoutBinding.bind(deliveryLayout);

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      CartEmailLayoutBinding binding_emailLayout = CartEmailLayoutBinding.bind(emailLayout);

      id = R.id.delivery_button_layout;
      View deliveryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButtonLayout == null) {
        break missingId;
      }
      CartChooseDeliveryTypeLayoutBinding binding_deliveryButtonLayout = CartChooseDeliveryTypeLayoutBinding.bind(deliveryButtonLayout);

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_points;
      CustomLoyaltyPointsView tvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.one_ruble_layout;
      View oneRubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneRubleLayout == null) {
        break missingId;
      }
      CartOneRublePromoBinding binding_oneRubleLayout = CartOneRublePromoBinding.bind(oneRubleLayout);

      id = R.id.pack_toggle_layout;
      View packToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (packToggleLayout == null) {
        break missingId;
      }
      CartPackToggleLayoutBinding binding_packToggleLayout = CartPackToggleLayoutBinding.bind(packToggleLayout);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.limit;
      AppCompatTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pickup_layout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      CartPickupLayoutBinding binding_pickupLayout = CartPickupLayoutBinding.bind(pickupLayout);

      id = R.id.product_list_layout;
      View productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }
      CartProductListLayoutBinding binding_productListLayout = CartProductListLayoutBinding.bind(productListLayout);

      id = R.id.add_recommendation_layout;
      View addRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecommendationLayout == null) {
        break missingId;
      }
      CartAddRecommendationBinding binding_addRecommendationLayout = CartAddRecommendationBinding.bind(addRecommendationLayout);

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.divider_forth;
      View dividerForth = ViewBindings.findChildViewById(rootView, id);
      if (dividerForth == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.divider_zero;
      View dividerZero = ViewBindings.findChildViewById(rootView, id);
      if (dividerZero == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new CartBottomSheetFragmentBinding((NestedScrollView) rootView, toggleSwitch, button,
          actionButton, binding_calculationLayout, container, imageLayout, frameInnerContainer,
          divider, switchLimitButton, binding_deliveryLayout, secondButton, binding_emailLayout,
          binding_deliveryButtonLayout, options, progressBar, tvLoyaltyPoints,
          binding_oneRubleLayout, binding_packToggleLayout, icon, image, contentLayout, limit,
          price, binding_pickupLayout, binding_productListLayout, binding_addRecommendationLayout,
          confirmButton, scrollView, subtitle, tvText, dividerForth, dividerSecond, dividerThird,
          dividerZero, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
