/*
 * Binds the checkout sheet's content: a NestedScrollView root holding loaders, buttons, titles, a
 * payment row, dividers and eight included sections. inflate creates the tree and passes its root
 * to bind, which looks up each view by id in a fixed order. For every included section it hands
 * the found subtree to that section's own bind, so the result holds nested bindings rather than
 * bare views. The first lookup that returns null ends the search with a NullPointerException
 * naming that id; only when all succeed does the private constructor store everything in final
 * fields.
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

import com.google.android.material.button.MaterialButton;
import com.cymero.R;

/**
 * Instances exist only through bind, since the constructor is private; every public field is
 * assigned there once and never reassigned.
 */
public final class CheckoutBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout blockingLoader;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * Holds what CheckoutCalculationLayoutBinding.bind built from the view with this id, not the
   * view itself.
   */
  @NonNull
  public final CheckoutCalculationLayoutBinding calculationLayout;

  @NonNull
  public final FrameLayout cartEmptyLayout;

  @NonNull
  public final LinearLayout cartEmptyTextLayout;

  @NonNull
  public final LinearLayout checkoutLinearLayout;

  @NonNull
  public final FrameLayout chooseDeliveryTypeLayout;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final CheckoutDeliveryLayoutBinding deliveryLayout;

  @NonNull
  public final AppCompatButton emptyStateCloseButton;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatTextView emptyTitleHint;

  @NonNull
  public final CartEmailLayoutBinding includeCartEmail;

  @NonNull
  public final AppCompatTextView inactiveItemsMessage;

  @NonNull
  public final CheckoutChooseDeliveryTypeLayoutBinding layoutChooseDelivery;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CheckoutPackToggleLayoutBinding packToggleLayout;

  @NonNull
  public final ImageView paymentChooseImage;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final AppCompatTextView paymentLayoutTitle;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final CheckoutPickupLayoutBinding pickupLayout;

  @NonNull
  public final CheckoutProductListLayoutBinding productListLayout;

  /**
   * The nested binding needs this included view to be a LinearLayout holding addRecommendation and
   * recommendationListRecycler, as its own bind checks.
   */
  @NonNull
  public final CheckoutAddRecommendationBinding recommendationItemLayout;

  @NonNull
  public final Button returnMenuButton;

  /**
   * Refers to the same NestedScrollView that getRoot returns, because bind assigns the cast root
   * here instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final AppCompatTextView tvCartTitle;

  /**
   * The dividers are typed as plain View, so bind only requires that each id exists, whatever
   * widget carries it.
   */
  @NonNull
  public final View viewEmailDivider;

  @NonNull
  public final View viewPackDivider;

  @NonNull
  public final View viewRecommendationsDivider;

  /**
   * Parameter order follows the field order and the lookup order in bind; every argument is
   * non-null because bind throws before construction if any lookup fails.
   */
  private CheckoutBottomSheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout blockingLoader, @NonNull MaterialButton buyButton,
      @NonNull CheckoutCalculationLayoutBinding calculationLayout,
      @NonNull FrameLayout cartEmptyLayout, @NonNull LinearLayout cartEmptyTextLayout,
      @NonNull LinearLayout checkoutLinearLayout,
      @NonNull FrameLayout chooseDeliveryTypeLayout, @NonNull AppCompatButton closeButton,
      @NonNull CheckoutDeliveryLayoutBinding deliveryLayout,
      @NonNull AppCompatButton emptyStateCloseButton, @NonNull AppCompatTextView emptyTitle,
      @NonNull AppCompatTextView emptyTitleHint, @NonNull CartEmailLayoutBinding includeCartEmail,
      @NonNull AppCompatTextView inactiveItemsMessage,
      @NonNull CheckoutChooseDeliveryTypeLayoutBinding layoutChooseDelivery,
      @NonNull ProgressBar loader, @NonNull CheckoutPackToggleLayoutBinding packToggleLayout,
      @NonNull ImageView paymentChooseImage, @NonNull ImageView paymentImage,
      @NonNull LinearLayout paymentLayout, @NonNull AppCompatTextView paymentLayoutTitle,
      @NonNull AppCompatTextView paymentTitle, @NonNull CheckoutPickupLayoutBinding pickupLayout,
      @NonNull CheckoutProductListLayoutBinding productListLayout,
      @NonNull CheckoutAddRecommendationBinding recommendationItemLayout,
      @NonNull Button returnMenuButton, @NonNull NestedScrollView svRoot,
      @NonNull AppCompatTextView tvCartTitle, @NonNull View viewEmailDivider,
      @NonNull View viewPackDivider, @NonNull View viewRecommendationsDivider) {
    this.rootView = rootView;
    this.blockingLoader = blockingLoader;
    this.buyButton = buyButton;
    this.calculationLayout = calculationLayout;
    this.cartEmptyLayout = cartEmptyLayout;
    this.cartEmptyTextLayout = cartEmptyTextLayout;
    this.checkoutLinearLayout = checkoutLinearLayout;
    this.chooseDeliveryTypeLayout = chooseDeliveryTypeLayout;
    this.closeButton = closeButton;
    this.deliveryLayout = deliveryLayout;
    this.emptyStateCloseButton = emptyStateCloseButton;
    this.emptyTitle = emptyTitle;
    this.emptyTitleHint = emptyTitleHint;
    this.includeCartEmail = includeCartEmail;
    this.inactiveItemsMessage = inactiveItemsMessage;
    this.layoutChooseDelivery = layoutChooseDelivery;
    this.loader = loader;
    this.packToggleLayout = packToggleLayout;
    this.paymentChooseImage = paymentChooseImage;
    this.paymentImage = paymentImage;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutTitle = paymentLayoutTitle;
    this.paymentTitle = paymentTitle;
    this.pickupLayout = pickupLayout;
    this.productListLayout = productListLayout;
    this.recommendationItemLayout = recommendationItemLayout;
    this.returnMenuButton = returnMenuButton;
    this.svRoot = svRoot;
    this.tvCartTitle = tvCartTitle;
    this.viewEmailDivider = viewEmailDivider;
    this.viewPackDivider = viewPackDivider;
    this.viewRecommendationsDivider = viewRecommendationsDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root rather than the
    // parent and bind receives the view it expects; attaching happens in the next step.
    View root = inflater.inflate(R.layout.checkout_bottom_sheet_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the
    // single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with several views absent only
      // the earliest one is reported, here blockingLoader if it is among them.
      id = R.id.blockingLoader;
      FrameLayout blockingLoader = rootView.findViewById(id);
      if (blockingLoader == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MaterialButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.calculationLayout;
      // Included sections are first found as plain Views, so this null check covers only the
      // include's own id; the views inside it are left to the nested bind call.
      View calculationLayout = rootView.findViewById(id);
      if (calculationLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later ids are checked, so it may be
      // created and then discarded if a later lookup fails.
      CheckoutCalculationLayoutBinding binding_calculationLayout = CheckoutCalculationLayoutBinding.bind(calculationLayout);

      id = R.id.cartEmptyLayout;
      FrameLayout cartEmptyLayout = rootView.findViewById(id);
      if (cartEmptyLayout == null) {
        break missingId;
      }

      id = R.id.cartEmptyTextLayout;
      LinearLayout cartEmptyTextLayout = rootView.findViewById(id);
      if (cartEmptyTextLayout == null) {
        break missingId;
      }

      id = R.id.checkoutLinearLayout;
      LinearLayout checkoutLinearLayout = rootView.findViewById(id);
      if (checkoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.chooseDeliveryTypeLayout;
      FrameLayout chooseDeliveryTypeLayout = rootView.findViewById(id);
      if (chooseDeliveryTypeLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      View deliveryLayout = rootView.findViewById(id);
      if (deliveryLayout == null) {
        break missingId;
      }
      // Same steps as the calculation section: find the include's root by id, check it for null,
      // then bind it with its own binding type.
      CheckoutDeliveryLayoutBinding binding_deliveryLayout = CheckoutDeliveryLayoutBinding.bind(deliveryLayout);

      id = R.id.emptyStateCloseButton;
      AppCompatButton emptyStateCloseButton = rootView.findViewById(id);
      if (emptyStateCloseButton == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      AppCompatTextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitleHint;
      AppCompatTextView emptyTitleHint = rootView.findViewById(id);
      if (emptyTitleHint == null) {
        break missingId;
      }

      id = R.id.includeCartEmail;
      View includeCartEmail = rootView.findViewById(id);
      if (includeCartEmail == null) {
        break missingId;
      }
      // The email section follows the same find, check and nested bind steps; the field name
      // differs from the binding type's name, so match it by its id.
      CartEmailLayoutBinding binding_includeCartEmail = CartEmailLayoutBinding.bind(includeCartEmail);

      id = R.id.inactiveItemsMessage;
      AppCompatTextView inactiveItemsMessage = rootView.findViewById(id);
      if (inactiveItemsMessage == null) {
        break missingId;
      }

      // The exception would report the resource entry name with underscores,
      // layout_choose_delivery, not the camel-case field name.
      id = R.id.layout_choose_delivery;
      View layoutChooseDelivery = rootView.findViewById(id);
      if (layoutChooseDelivery == null) {
        break missingId;
      }
      CheckoutChooseDeliveryTypeLayoutBinding binding_layoutChooseDelivery = CheckoutChooseDeliveryTypeLayoutBinding.bind(layoutChooseDelivery);

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.packToggleLayout;
      View packToggleLayout = rootView.findViewById(id);
      if (packToggleLayout == null) {
        break missingId;
      }
      CheckoutPackToggleLayoutBinding binding_packToggleLayout = CheckoutPackToggleLayoutBinding.bind(packToggleLayout);

      id = R.id.paymentChooseImage;
      ImageView paymentChooseImage = rootView.findViewById(id);
      if (paymentChooseImage == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = rootView.findViewById(id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentLayoutTitle;
      AppCompatTextView paymentLayoutTitle = rootView.findViewById(id);
      if (paymentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.pickupLayout;
      View pickupLayout = rootView.findViewById(id);
      if (pickupLayout == null) {
        break missingId;
      }
      CheckoutPickupLayoutBinding binding_pickupLayout = CheckoutPickupLayoutBinding.bind(pickupLayout);

      id = R.id.productListLayout;
      View productListLayout = rootView.findViewById(id);
      if (productListLayout == null) {
        break missingId;
      }
      CheckoutProductListLayoutBinding binding_productListLayout = CheckoutProductListLayoutBinding.bind(productListLayout);

      id = R.id.recommendationItemLayout;
      View recommendationItemLayout = rootView.findViewById(id);
      if (recommendationItemLayout == null) {
        break missingId;
      }
      // CheckoutAddRecommendationBinding.bind casts this subtree to LinearLayout and throws its
      // own NullPointerException if either of its two children is absent, so such a failure names
      // that inner id rather than recommendationItemLayout.
      CheckoutAddRecommendationBinding binding_recommendationItemLayout = CheckoutAddRecommendationBinding.bind(recommendationItemLayout);

      id = R.id.returnMenuButton;
      Button returnMenuButton = rootView.findViewById(id);
      if (returnMenuButton == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // here even when every earlier id was found.
      NestedScrollView svRoot = (NestedScrollView) rootView;

      // Because this lookup comes after the cast, a root of the wrong type fails before this check
      // and the divider checks that follow.
      id = R.id.tv_cart_title;
      AppCompatTextView tvCartTitle = rootView.findViewById(id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.viewEmailDivider;
      View viewEmailDivider = rootView.findViewById(id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.view_pack_divider;
      View viewPackDivider = rootView.findViewById(id);
      if (viewPackDivider == null) {
        break missingId;
      }

      // Last check; reaching the constructor means every id was present and each nested bind
      // finished.
      id = R.id.view_recommendations_divider;
      View viewRecommendationsDivider = rootView.findViewById(id);
      if (viewRecommendationsDivider == null) {
        break missingId;
      }

      // Included sections are passed as their binding_ locals and plain views go in directly, in
      // exactly the constructor's parameter order.
      return new CheckoutBottomSheetFragmentBinding((NestedScrollView) rootView, blockingLoader,
          buyButton, binding_calculationLayout, cartEmptyLayout, cartEmptyTextLayout,
          checkoutLinearLayout, chooseDeliveryTypeLayout, closeButton, binding_deliveryLayout,
          emptyStateCloseButton, emptyTitle, emptyTitleHint, binding_includeCartEmail, inactiveItemsMessage,
          binding_layoutChooseDelivery, loader, binding_packToggleLayout, paymentChooseImage,
          paymentImage, paymentLayout, paymentLayoutTitle, paymentTitle, binding_pickupLayout,
          binding_productListLayout, binding_recommendationItemLayout, returnMenuButton, svRoot,
          tvCartTitle, viewEmailDivider, viewPackDivider, viewRecommendationsDivider);
    }
    // id holds the resource that failed; e.g. if blockingLoader and buyButton were found but
    // calculationLayout was not, the message names calculationLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
