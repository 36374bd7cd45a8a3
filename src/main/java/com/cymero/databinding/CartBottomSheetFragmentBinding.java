/*
 * Inflates or binds cart_bottom_sheet_fragment, a NestedScrollView root with forty-six required
 * views. Nine of these are included layouts wrapped in their own bindings. bind looks every id up
 * in field order, from close_button to buy_button. For an included layout, it finds the view and
 * hands it to the matching nested bind, which checks that layout's own views before the next outer
 * lookup. The first id not found, at either level, ends binding with a NullPointerException, so a
 * returned binding has every field set.
 */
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

public final class CartBottomSheetFragmentBinding implements ViewBinding {
  /**
   * The root itself is the NestedScrollView passed to bind. The scrollView field is a separate
   * descendant found by id scroll_view, and it cannot be this object because the lookup searches
   * only below the root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView tvCartTitle;

  @NonNull
  public final AppCompatTextView tvClearCart;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout blockingLoader;

  @NonNull
  public final LinearLayout cartEmptyLayout;

  @NonNull
  public final ImageView emptyStateCloseButton;

  @NonNull
  public final MaterialButton returnMenuButton;

  @NonNull
  public final LinearLayout cartLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout cartErrorDialog;

  @NonNull
  public final FrameLayout chooseDeliveryTypeLayout;

  /**
   * Nested binding for the included view with id layout_choose_delivery; its own views, such as
   * btnChooseDeliveryType, are reached through this field.
   */
  @NonNull
  public final CartChooseDeliveryTypeLayoutBinding layoutChooseDelivery;

  @NonNull
  public final CartDeliveryLayoutBinding deliveryLayout;

  @NonNull
  public final CartPickupLayoutBinding pickupLayout;

  @NonNull
  public final CartProductListLayoutBinding productListLayout;

  /**
   * Plain View fields such as this and the dividers are checked only for presence, since any View
   * passes the assignment.
   */
  @NonNull
  public final View clearCartDelimiter;

  @NonNull
  public final CustomLoyaltyPointsView lpvCartLoyalty;

  @NonNull
  public final View viewRecommendationsDivider;

  @NonNull
  public final CartAddRecommendationBinding recommendationItemLayout;

  @NonNull
  public final View viewPackDivider;

  @NonNull
  public final CartPackToggleLayoutBinding packToggleLayout;

  @NonNull
  public final CartOneRublePromoBinding oneRublePromotionLayout;

  @NonNull
  public final CartCalculationLayoutBinding calculationLayout;

  @NonNull
  public final View viewEmailDivider;

  @NonNull
  public final CartEmailLayoutBinding includeCartEmail;

  @NonNull
  public final View viewPaymentDivider;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final AppCompatTextView paymentLayoutTitle;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final ImageView paymentChooseImage;

  @NonNull
  public final View viewBindCardDivider;

  @NonNull
  public final LinearLayout llBindCardToggle;

  @NonNull
  public final SwitchMaterial bindCardSwitch;

  @NonNull
  public final FrameLayout frameInnerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView limit;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatButton switchLimitButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * Private; bind is the only caller and supplies all forty-seven arguments, the root first and
   * then the fields in declaration order.
   */
  private CartBottomSheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton,
      @NonNull AppCompatTextView tvCartTitle,
      @NonNull AppCompatTextView tvClearCart,
      @NonNull ProgressBar loader,
      @NonNull FrameLayout blockingLoader,
      @NonNull LinearLayout cartEmptyLayout,
      @NonNull ImageView emptyStateCloseButton,
      @NonNull MaterialButton returnMenuButton,
      @NonNull LinearLayout cartLinearLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout cartErrorDialog,
      @NonNull FrameLayout chooseDeliveryTypeLayout,
      @NonNull CartChooseDeliveryTypeLayoutBinding layoutChooseDelivery,
      @NonNull CartDeliveryLayoutBinding deliveryLayout,
      @NonNull CartPickupLayoutBinding pickupLayout,
      @NonNull CartProductListLayoutBinding productListLayout,
      @NonNull View clearCartDelimiter,
      @NonNull CustomLoyaltyPointsView lpvCartLoyalty,
      @NonNull View viewRecommendationsDivider,
      @NonNull CartAddRecommendationBinding recommendationItemLayout,
      @NonNull View viewPackDivider,
      @NonNull CartPackToggleLayoutBinding packToggleLayout,
      @NonNull CartOneRublePromoBinding oneRublePromotionLayout,
      @NonNull CartCalculationLayoutBinding calculationLayout,
      @NonNull View viewEmailDivider,
      @NonNull CartEmailLayoutBinding includeCartEmail,
      @NonNull View viewPaymentDivider,
      @NonNull LinearLayout paymentLayout,
      @NonNull AppCompatTextView paymentLayoutTitle,
      @NonNull ImageView paymentImage,
      @NonNull AppCompatTextView paymentTitle,
      @NonNull ImageView paymentChooseImage,
      @NonNull View viewBindCardDivider,
      @NonNull LinearLayout llBindCardToggle,
      @NonNull SwitchMaterial bindCardSwitch,
      @NonNull FrameLayout frameInnerContainer,
      @NonNull ImageView icon,
      @NonNull ImageView image,
      @NonNull AppCompatTextView limit,
      @NonNull AppCompatTextView price,
      @NonNull AppCompatButton switchLimitButton,
      @NonNull AppCompatButton secondButton,
      @NonNull Button confirmButton,
      @NonNull View bottomDivider,
      @NonNull MaterialButton buyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tvCartTitle = tvCartTitle;
    this.tvClearCart = tvClearCart;
    this.loader = loader;
    this.blockingLoader = blockingLoader;
    this.cartEmptyLayout = cartEmptyLayout;
    this.emptyStateCloseButton = emptyStateCloseButton;
    this.returnMenuButton = returnMenuButton;
    this.cartLinearLayout = cartLinearLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.cartErrorDialog = cartErrorDialog;
    this.chooseDeliveryTypeLayout = chooseDeliveryTypeLayout;
    this.layoutChooseDelivery = layoutChooseDelivery;
    this.deliveryLayout = deliveryLayout;
    this.pickupLayout = pickupLayout;
    this.productListLayout = productListLayout;
    this.clearCartDelimiter = clearCartDelimiter;
    this.lpvCartLoyalty = lpvCartLoyalty;
    this.viewRecommendationsDivider = viewRecommendationsDivider;
    this.recommendationItemLayout = recommendationItemLayout;
    this.viewPackDivider = viewPackDivider;
    this.packToggleLayout = packToggleLayout;
    this.oneRublePromotionLayout = oneRublePromotionLayout;
    this.calculationLayout = calculationLayout;
    this.viewEmailDivider = viewEmailDivider;
    this.includeCartEmail = includeCartEmail;
    this.viewPaymentDivider = viewPaymentDivider;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutTitle = paymentLayoutTitle;
    this.paymentImage = paymentImage;
    this.paymentTitle = paymentTitle;
    this.paymentChooseImage = paymentChooseImage;
    this.viewBindCardDivider = viewBindCardDivider;
    this.llBindCardToggle = llBindCardToggle;
    this.bindCardSwitch = bindCardSwitch;
    this.frameInnerContainer = frameInnerContainer;
    this.icon = icon;
    this.image = image;
    this.limit = limit;
    this.price = price;
    this.switchLimitButton = switchLimitButton;
    this.secondButton = secondButton;
    this.confirmButton = confirmButton;
    this.bottomDivider = bottomDivider;
    this.buyButton = buyButton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so bind receives the inflated root
    // itself and not parent.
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
      // id is set before each lookup. After a break it still holds the id whose lookup returned
      // null, and the code after the block turns it into a resource name.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      AppCompatTextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear_cart;
      AppCompatTextView tvClearCart = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCart == null) {
        break missingId;
      }

      // Ids here such as loader, icon, image and price are short. If more than one descendant
      // carries the same id, findChildViewById returns the match inside the earliest direct child
      // of the root.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // A view found under this id that is not a FrameLayout throws ClassCastException rather than
      // counting as missing; the same holds for every typed lookup in this method.
      id = R.id.blocking_loader;
      FrameLayout blockingLoader = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoader == null) {
        break missingId;
      }

      id = R.id.cart_empty_layout;
      LinearLayout cartEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_close_button;
      ImageView emptyStateCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCloseButton == null) {
        break missingId;
      }

      id = R.id.return_menu_button;
      MaterialButton returnMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (returnMenuButton == null) {
        break missingId;
      }

      id = R.id.cart_linear_layout;
      LinearLayout cartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLinearLayout == null) {
        break missingId;
      }

      // scroll_view is searched below the root, so scrollView is a different object from rootView
      // even though both are NestedScrollViews.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cart_error_dialog;
      FrameLayout cartErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (cartErrorDialog == null) {
        break missingId;
      }

      id = R.id.choose_delivery_type_layout;
      FrameLayout chooseDeliveryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_choose_delivery;
      // Included layouts are found as a plain View, because the nested bind does the typed lookups
      // inside them.
      View layoutChooseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseDelivery == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. A view missing inside the included
      // layout therefore throws from here with the inner id, such as btn_choose_delivery_type, and
      // delivery_layout is never checked.
      CartChooseDeliveryTypeLayoutBinding binding_layoutChooseDelivery = CartChooseDeliveryTypeLayoutBinding.bind(layoutChooseDelivery);

      id = R.id.delivery_layout;
      View deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }
      // CartDeliveryLayoutBinding.bind needs the included view to be a LinearLayout holding all
      // five of its views. Otherwise it throws before pickup_layout is looked up.
      CartDeliveryLayoutBinding binding_deliveryLayout = CartDeliveryLayoutBinding.bind(deliveryLayout);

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

      id = R.id.clear_cart_delimiter;
      View clearCartDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (clearCartDelimiter == null) {
        break missingId;
      }

      id = R.id.lpv_cart_loyalty;
      // CustomLoyaltyPointsView is the app's own view type; a view under lpv_cart_loyalty of any
      // other class throws ClassCastException at this assignment.
      CustomLoyaltyPointsView lpvCartLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (lpvCartLoyalty == null) {
        break missingId;
      }

      id = R.id.view_recommendations_divider;
      View viewRecommendationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendationsDivider == null) {
        break missingId;
      }

      id = R.id.recommendation_item_layout;
      View recommendationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationItemLayout == null) {
        break missingId;
      }
      // CartAddRecommendationBinding.bind needs the included view to contain
      // recommendation_list_recycler and to be a LinearLayout for its root cast.
      CartAddRecommendationBinding binding_recommendationItemLayout = CartAddRecommendationBinding.bind(recommendationItemLayout);

      id = R.id.view_pack_divider;
      View viewPackDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPackDivider == null) {
        break missingId;
      }

      // Included layouts alternate with plain View dividers. Each included view is found and bound
      // before the next divider is looked up, which decides which id a failure reports.
      id = R.id.pack_toggle_layout;
      View packToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (packToggleLayout == null) {
        break missingId;
      }
      CartPackToggleLayoutBinding binding_packToggleLayout = CartPackToggleLayoutBinding.bind(packToggleLayout);

      id = R.id.one_ruble_promotion_layout;
      View oneRublePromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneRublePromotionLayout == null) {
        break missingId;
      }
      CartOneRublePromoBinding binding_oneRublePromotionLayout = CartOneRublePromoBinding.bind(oneRublePromotionLayout);

      id = R.id.calculation_layout;
      View calculationLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationLayout == null) {
        break missingId;
      }
      // CartCalculationLayoutBinding.bind checks twelve views inside the included calculation
      // layout. If, for example, points_title is absent there, the exception names points_title
      // rather than calculation_layout.
      CartCalculationLayoutBinding binding_calculationLayout = CartCalculationLayoutBinding.bind(calculationLayout);

      id = R.id.view_email_divider;
      View viewEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.include_cart_email;
      View includeCartEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeCartEmail == null) {
        break missingId;
      }
      // The include has id include_cart_email while its binding is CartEmailLayoutBinding. That
      // bind needs a ConstraintLayout root and nine views inside it.
      CartEmailLayoutBinding binding_includeCartEmail = CartEmailLayoutBinding.bind(includeCartEmail);

      id = R.id.view_payment_divider;
      View viewPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDivider == null) {
        break missingId;
      }

      // The payment views are looked up from rootView, not from paymentLayout. They only have to
      // exist somewhere under the root, whichever container holds them.
      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_layout_title;
      AppCompatTextView paymentLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_choose_image;
      ImageView paymentChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentChooseImage == null) {
        break missingId;
      }

      id = R.id.view_bind_card_divider;
      View viewBindCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBindCardDivider == null) {
        break missingId;
      }

      id = R.id.ll_bind_card_toggle;
      LinearLayout llBindCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (llBindCardToggle == null) {
        break missingId;
      }

      id = R.id.bind_card_switch;
      // SwitchMaterial comes from the Material Components library; another widget type under
      // bind_card_switch throws ClassCastException.
      SwitchMaterial bindCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bindCardSwitch == null) {
        break missingId;
      }

      id = R.id.frame_inner_container;
      FrameLayout frameInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameInnerContainer == null) {
        break missingId;
      }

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

      // The three buttons use two types: switch_limit_button and second_button must be
      // AppCompatButton, and confirm_button a Button.
      id = R.id.switch_limit_button;
      AppCompatButton switchLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (switchLimitButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // buy_button is the last lookup, so its absence is reported only when every earlier view,
      // including those inside the nine included layouts, was found.
      id = R.id.buy_button;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // Reached only after all forty-six lookups succeed; the root cast requires a
      // NestedScrollView. Many neighbouring arguments share a type, such as the View dividers, so
      // a reordered call would still compile.
      return new CartBottomSheetFragmentBinding((NestedScrollView) rootView, closeButton, tvCartTitle, tvClearCart, loader, blockingLoader, cartEmptyLayout, emptyStateCloseButton, returnMenuButton, cartLinearLayout, scrollView, contentLayout, cartErrorDialog, chooseDeliveryTypeLayout, binding_layoutChooseDelivery, binding_deliveryLayout, binding_pickupLayout, binding_productListLayout, clearCartDelimiter, lpvCartLoyalty, viewRecommendationsDivider, binding_recommendationItemLayout, viewPackDivider, binding_packToggleLayout, binding_oneRublePromotionLayout, binding_calculationLayout, viewEmailDivider, binding_includeCartEmail, viewPaymentDivider, paymentLayout, paymentLayoutTitle, paymentImage, paymentTitle, paymentChooseImage, viewBindCardDivider, llBindCardToggle, bindCardSwitch, frameInnerContainer, icon, image, limit, price, switchLimitButton, secondButton, confirmButton, bottomDivider, buyButton);
    }
    // After a break, id names the outer view that was missing. Failures inside nested binds never
    // reach here because those binds throw on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
