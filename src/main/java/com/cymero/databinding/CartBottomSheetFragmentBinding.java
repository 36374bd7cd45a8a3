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
  public final SwitchMaterial bindCardSwitch;

  @NonNull
  public final FrameLayout cartErrorDialog;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final CartCalculationLayoutBinding calculationLayout;

  @NonNull
  public final FrameLayout blockingLoader;

  @NonNull
  public final LinearLayout llBindCardToggle;

  @NonNull
  public final FrameLayout frameInnerContainer;

  /**
   * clearCartDelimiter, viewBindCardDivider, viewEmailDivider, viewPackDivider, viewPaymentDivider and bottomDivider are separate
   * views; the field names do not follow a numeric order.
   */
  @NonNull
  public final View clearCartDelimiter;

  @NonNull
  public final AppCompatButton switchLimitButton;

  @NonNull
  public final CartDeliveryLayoutBinding deliveryLayout;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final CartEmailLayoutBinding includeCartEmail;

  @NonNull
  public final CartChooseDeliveryTypeLayoutBinding chooseDeliveryTypeLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CustomLoyaltyPointsView lpvCartLoyalty;

  @NonNull
  public final CartOneRublePromoBinding oneRublePromotionLayout;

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
  public final CartAddRecommendationBinding recommendationItemLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * scrollView is a separate field from rootView, although both are of type NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCartTitle;

  @NonNull
  public final AppCompatTextView paymentLayoutTitle;

  @NonNull
  public final View viewPaymentDivider;

  @NonNull
  public final View viewEmailDivider;

  @NonNull
  public final View viewPackDivider;

  @NonNull
  public final View viewBindCardDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * All 36 arguments must be non-null. The constructor checks none of them, so a null passed here
   * is only found when the field is used. Arguments are stored in the order they are declared.
   */
  public CartBottomSheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial bindCardSwitch, @NonNull FrameLayout cartErrorDialog,
      @NonNull MaterialButton buyButton, @NonNull CartCalculationLayoutBinding calculationLayout,
      @NonNull FrameLayout blockingLoader, @NonNull LinearLayout llBindCardToggle,
      @NonNull FrameLayout frameInnerContainer, @NonNull View clearCartDelimiter,
      @NonNull AppCompatButton switchLimitButton, @NonNull CartDeliveryLayoutBinding deliveryLayout,
      @NonNull AppCompatButton secondButton, @NonNull CartEmailLayoutBinding includeCartEmail,
      @NonNull CartChooseDeliveryTypeLayoutBinding chooseDeliveryTypeLayout,
      @NonNull LinearLayout paymentLayout, @NonNull ProgressBar loader,
      @NonNull CustomLoyaltyPointsView lpvCartLoyalty,
      @NonNull CartOneRublePromoBinding oneRublePromotionLayout,
      @NonNull CartPackToggleLayoutBinding packToggleLayout, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView limit, @NonNull AppCompatTextView price,
      @NonNull CartPickupLayoutBinding pickupLayout,
      @NonNull CartProductListLayoutBinding productListLayout,
      @NonNull CartAddRecommendationBinding recommendationItemLayout,
      @NonNull Button confirmButton, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCartTitle, @NonNull AppCompatTextView paymentLayoutTitle,
      @NonNull View viewPaymentDivider, @NonNull View viewEmailDivider, @NonNull View viewPackDivider,
      @NonNull View viewBindCardDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.bindCardSwitch = bindCardSwitch;
    this.cartErrorDialog = cartErrorDialog;
    this.buyButton = buyButton;
    this.calculationLayout = calculationLayout;
    this.blockingLoader = blockingLoader;
    this.llBindCardToggle = llBindCardToggle;
    this.frameInnerContainer = frameInnerContainer;
    this.clearCartDelimiter = clearCartDelimiter;
    this.switchLimitButton = switchLimitButton;
    this.deliveryLayout = deliveryLayout;
    this.secondButton = secondButton;
    this.includeCartEmail = includeCartEmail;
    this.chooseDeliveryTypeLayout = chooseDeliveryTypeLayout;
    this.paymentLayout = paymentLayout;
    this.loader = loader;
    this.lpvCartLoyalty = lpvCartLoyalty;
    this.oneRublePromotionLayout = oneRublePromotionLayout;
    this.packToggleLayout = packToggleLayout;
    this.icon = icon;
    this.image = image;
    this.contentLayout = contentLayout;
    this.limit = limit;
    this.price = price;
    this.pickupLayout = pickupLayout;
    this.productListLayout = productListLayout;
    this.recommendationItemLayout = recommendationItemLayout;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.tvCartTitle = tvCartTitle;
    this.paymentLayoutTitle = paymentLayoutTitle;
    this.viewPaymentDivider = viewPaymentDivider;
    this.viewEmailDivider = viewEmailDivider;
    this.viewPackDivider = viewPackDivider;
    this.viewBindCardDivider = viewBindCardDivider;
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
      id = R.id.bind_card_switch;
      SwitchMaterial bindCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bindCardSwitch == null) {
        break missingId;
      }

      id = R.id.cart_error_dialog;
      FrameLayout cartErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (cartErrorDialog == null) {
        break missingId;
      }

      id = R.id.buy_button;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.calculation_layout;
      View calculationLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationLayout == null) {
        break missingId;
      }
      CartCalculationLayoutBinding binding_calculationLayout = CartCalculationLayoutBinding.bind(calculationLayout);

      id = R.id.blocking_loader;
      FrameLayout blockingLoader = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoader == null) {
        break missingId;
      }

      id = R.id.ll_bind_card_toggle;
      LinearLayout llBindCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (llBindCardToggle == null) {
        break missingId;
      }

      id = R.id.frame_inner_container;
      FrameLayout frameInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameInnerContainer == null) {
        break missingId;
      }

      id = R.id.clear_cart_delimiter;
      View clearCartDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (clearCartDelimiter == null) {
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

      id = R.id.include_cart_email;
      View includeCartEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeCartEmail == null) {
        break missingId;
      }
      CartEmailLayoutBinding binding_emailLayout = CartEmailLayoutBinding.bind(includeCartEmail);

      id = R.id.choose_delivery_type_layout;
      View chooseDeliveryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryTypeLayout == null) {
        break missingId;
      }
      CartChooseDeliveryTypeLayoutBinding binding_deliveryButtonLayout = CartChooseDeliveryTypeLayoutBinding.bind(chooseDeliveryTypeLayout);

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lpv_cart_loyalty;
      CustomLoyaltyPointsView lpvCartLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (lpvCartLoyalty == null) {
        break missingId;
      }

      id = R.id.one_ruble_promotion_layout;
      View oneRublePromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneRublePromotionLayout == null) {
        break missingId;
      }
      CartOneRublePromoBinding binding_oneRubleLayout = CartOneRublePromoBinding.bind(oneRublePromotionLayout);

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

      id = R.id.recommendation_item_layout;
      View recommendationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationItemLayout == null) {
        break missingId;
      }
      CartAddRecommendationBinding binding_addRecommendationLayout = CartAddRecommendationBinding.bind(recommendationItemLayout);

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

      id = R.id.tv_cart_title;
      AppCompatTextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.payment_layout_title;
      AppCompatTextView paymentLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.view_payment_divider;
      View viewPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDivider == null) {
        break missingId;
      }

      id = R.id.view_email_divider;
      View viewEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.view_pack_divider;
      View viewPackDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPackDivider == null) {
        break missingId;
      }

      id = R.id.view_bind_card_divider;
      View viewBindCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBindCardDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new CartBottomSheetFragmentBinding((NestedScrollView) rootView, bindCardSwitch, cartErrorDialog,
          buyButton, binding_calculationLayout, blockingLoader, llBindCardToggle, frameInnerContainer,
          clearCartDelimiter, switchLimitButton, binding_deliveryLayout, secondButton, binding_emailLayout,
          binding_deliveryButtonLayout, paymentLayout, loader, lpvCartLoyalty,
          binding_oneRubleLayout, binding_packToggleLayout, icon, image, contentLayout, limit,
          price, binding_pickupLayout, binding_productListLayout, binding_addRecommendationLayout,
          confirmButton, scrollView, tvCartTitle, paymentLayoutTitle, viewPaymentDivider, viewEmailDivider, viewPackDivider,
          viewBindCardDivider, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
