/*
 * Binds the simple product screen: plain views, a ProductActionButtonsView, a FlexboxLayout and
 * five nested bindings for included layouts. inflate creates the root from simple_product_layout
 * and hands it to bind, which resolves ids in a fixed order. For each included layout, bind first
 * finds the include's root view by id and then passes it to that layout's own bind. The root is
 * stored twice, as rootView and rootCopy, which refer to the same FrameLayout, and an instance
 * exists only if every lookup and every nested bind finished.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.product.presentation.ui.simple_product.ProductActionButtonsView;
import com.google.android.flexbox.FlexboxLayout;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for simple_product_layout: the root and the 21 views its callers use.
 */
public final class SimpleProductLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; rootCopy holds this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bonusPoints;

  @NonNull
  public final RecyclerView rvModificators;

  @NonNull
  public final TextView tvModificatorsTitle;

  @NonNull
  public final TextView tvRecSetsTitle;

  /**
   * A nested binding, not a view. It is built by passing the view found under
   * layout_recommendations to that binding's bind.
   */
  @NonNull
  public final LayoutRecommendationsHorizontalBinding layoutRecommendations;

  @NonNull
  public final RecyclerView rvRecommendationsSets;

  @NonNull
  public final ProductCompositionLayoutBinding includeProductComposition;

  @NonNull
  public final ImageButton ibExpandProductComposition;

  @NonNull
  public final ConstraintLayout clProductComposition;

  @NonNull
  public final View viewProductCompositionGradient;

  @NonNull
  public final NestedScrollView nsvBottomSheet;

  /**
   * It refers to the same object as rootView. It is not looked up by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final FrameLayout rootCopy;

  /**
   * This is looked up with its project type, so the layout must have that class at
   * view_action_buttons. Any other view type there fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final ProductActionButtonsView viewActionButtons;

  @NonNull
  public final ConstraintLayout clSheetContainer;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final OneRublePromoInfoLayoutBinding includeOneRublePromoInfoLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Found under the root by the fl_root id rather than being the root itself, so it is a separate
   * FrameLayout from rootView and rootCopy.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FlexboxLayout flexBoxIngredients;

  @NonNull
  public final TextView tvIngredientsTitle;

  @NonNull
  public final ImageView ivIncreasedPointsBackground;

  @NonNull
  public final ImageView ivIncreasedPointsChickenClubLogo;

  @NonNull
  public final View viewRoundedCornerHeader;

  @NonNull
  public final LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout;

  @NonNull
  public final LoaderFullscreenBlockingBinding includeFullscreenLoader;

  /**
   * Parameter order must match the call at the end of bind, with rootCopy in thirteenth place. The
   * five nested-binding parameters take objects that are already bound, not raw views.
   */
  private SimpleProductLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView bonusPoints,
      @NonNull RecyclerView rvModificators, @NonNull TextView tvModificatorsTitle,
      @NonNull TextView tvRecSetsTitle,
      @NonNull LayoutRecommendationsHorizontalBinding layoutRecommendations,
      @NonNull RecyclerView rvRecommendationsSets,
      @NonNull ProductCompositionLayoutBinding includeProductComposition,
      @NonNull ImageButton ibExpandProductComposition,
      @NonNull ConstraintLayout clProductComposition, @NonNull View viewProductCompositionGradient,
      @NonNull NestedScrollView nsvBottomSheet, @NonNull FrameLayout rootCopy,
      @NonNull ProductActionButtonsView viewActionButtons,
      @NonNull ConstraintLayout clSheetContainer, @NonNull ImageView ivCloseBtn,
      @NonNull OneRublePromoInfoLayoutBinding includeOneRublePromoInfoLayout,
      @NonNull ImageView ivProduct, @NonNull TextView tvProductTitle, @NonNull FrameLayout flRoot,
      @NonNull FlexboxLayout flexBoxIngredients, @NonNull TextView tvIngredientsTitle,
      @NonNull ImageView ivIncreasedPointsBackground,
      @NonNull ImageView ivIncreasedPointsChickenClubLogo, @NonNull View viewRoundedCornerHeader,
      @NonNull LayoutIncreasedPointsAmountBinding increasedPointsAmountLayout,
      @NonNull LoaderFullscreenBlockingBinding includeFullscreenLoader) {
    this.rootView = rootView;
    this.bonusPoints = bonusPoints;
    this.rvModificators = rvModificators;
    this.tvModificatorsTitle = tvModificatorsTitle;
    this.tvRecSetsTitle = tvRecSetsTitle;
    this.layoutRecommendations = layoutRecommendations;
    this.rvRecommendationsSets = rvRecommendationsSets;
    this.includeProductComposition = includeProductComposition;
    this.ibExpandProductComposition = ibExpandProductComposition;
    this.clProductComposition = clProductComposition;
    this.viewProductCompositionGradient = viewProductCompositionGradient;
    this.nsvBottomSheet = nsvBottomSheet;
    this.rootCopy = rootCopy;
    this.viewActionButtons = viewActionButtons;
    this.clSheetContainer = clSheetContainer;
    this.ivCloseBtn = ivCloseBtn;
    this.includeOneRublePromoInfoLayout = includeOneRublePromoInfoLayout;
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
    this.flRoot = flRoot;
    this.flexBoxIngredients = flexBoxIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.ivIncreasedPointsBackground = ivIncreasedPointsBackground;
    this.ivIncreasedPointsChickenClubLogo = ivIncreasedPointsChickenClubLogo;
    this.viewRoundedCornerHeader = viewRoundedCornerHeader;
    this.increasedPointsAmountLayout = increasedPointsAmountLayout;
    this.includeFullscreenLoader = includeFullscreenLoader;
  }

  /**
   * Returns rootView, the same instance also exposed as rootCopy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static SimpleProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params while inflating. A true attachToParent dereferences
   * parent, so it must then be non-null.
   */
  @NonNull
  public static SimpleProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SimpleProductLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a break, id holds the lookup that failed. The return at the end of the block needs
    // every lookup and every nested bind before it to finish.
    missingId: {
      id = R.id.bonus_points;
      TextView bonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (bonusPoints == null) {
        break missingId;
      }

      id = R.id.rv_modificators;
      RecyclerView rvModificators = ViewBindings.findChildViewById(rootView, id);
      if (rvModificators == null) {
        break missingId;
      }

      id = R.id.tv_modificators_title;
      TextView tvModificatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModificatorsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_sets_title;
      TextView tvRecSetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecSetsTitle == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because only the nested binding needs its
      // concrete type.
      id = R.id.layout_recommendations;
      View layoutRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendations == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked. Nothing here catches an
      // exception it throws, so a problem inside the included layout surfaces ahead of any missing
      // views further down this list.
      LayoutRecommendationsHorizontalBinding binding_layoutRecommendations = LayoutRecommendationsHorizontalBinding.bind(layoutRecommendations);

      id = R.id.rv_recommendations_sets;
      RecyclerView rvRecommendationsSets = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationsSets == null) {
        break missingId;
      }

      id = R.id.include_product_composition;
      View includeProductComposition = ViewBindings.findChildViewById(rootView, id);
      if (includeProductComposition == null) {
        break missingId;
      }
      // Same pattern as the recommendations include: confirm include_product_composition exists,
      // then bind its contents right away.
      ProductCompositionLayoutBinding binding_includeProductComposition = ProductCompositionLayoutBinding.bind(includeProductComposition);

      id = R.id.ib_expand_product_composition;
      ImageButton ibExpandProductComposition = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandProductComposition == null) {
        break missingId;
      }

      id = R.id.cl_product_composition;
      ConstraintLayout clProductComposition = ViewBindings.findChildViewById(rootView, id);
      if (clProductComposition == null) {
        break missingId;
      }

      id = R.id.view_product_composition_gradient;
      View viewProductCompositionGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewProductCompositionGradient == null) {
        break missingId;
      }

      id = R.id.nsv_bottom_sheet;
      NestedScrollView nsvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomSheet == null) {
        break missingId;
      }

      // No id is set and no null check is needed, because this is the passed-in root cast to
      // FrameLayout. The cast throws ClassCastException before view_action_buttons is looked up if
      // the root has another type.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.view_action_buttons;
      ProductActionButtonsView viewActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewActionButtons == null) {
        break missingId;
      }

      id = R.id.cl_sheet_container;
      ConstraintLayout clSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSheetContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.include_one_ruble_promo_info_layout;
      View includeOneRublePromoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeOneRublePromoInfoLayout == null) {
        break missingId;
      }
      // The promo include is bound in the same way: existence is checked first, then its own bind
      // runs immediately.
      OneRublePromoInfoLayoutBinding binding_includeOneRublePromoInfoLayout = OneRublePromoInfoLayoutBinding.bind(includeOneRublePromoInfoLayout);

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.flex_box_ingredients;
      FlexboxLayout flexBoxIngredients = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_title;
      TextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.iv_increased_points_background;
      ImageView ivIncreasedPointsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreasedPointsBackground == null) {
        break missingId;
      }

      id = R.id.iv_increased_points_chicken_club_logo;
      ImageView ivIncreasedPointsChickenClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreasedPointsChickenClubLogo == null) {
        break missingId;
      }

      id = R.id.view_rounded_corner_header;
      View viewRoundedCornerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedCornerHeader == null) {
        break missingId;
      }

      id = R.id.increased_points_amount_layout;
      View increasedPointsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (increasedPointsAmountLayout == null) {
        break missingId;
      }
      // The nested bind for the increased-points include runs here, after both of its sibling
      // image views have been found.
      LayoutIncreasedPointsAmountBinding binding_increasedPointsAmountLayout = LayoutIncreasedPointsAmountBinding.bind(increasedPointsAmountLayout);

      id = R.id.include_fullscreen_loader;
      View includeFullscreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeFullscreenLoader == null) {
        break missingId;
      }
      // The last lookup; the full-screen loader include is bound only when everything before it
      // succeeded.
      LoaderFullscreenBlockingBinding binding_includeFullscreenLoader = LoaderFullscreenBlockingBinding.bind(includeFullscreenLoader);

      // The five nested fields receive the binding_ objects, not the raw include views. rootView
      // and rootCopy both receive the same instance.
      return new SimpleProductLayoutBinding((FrameLayout) rootView, bonusPoints, rvModificators,
          tvModificatorsTitle, tvRecSetsTitle, binding_layoutRecommendations, rvRecommendationsSets,
          binding_includeProductComposition, ibExpandProductComposition, clProductComposition,
          viewProductCompositionGradient, nsvBottomSheet, rootCopy, viewActionButtons,
          clSheetContainer, ivCloseBtn, binding_includeOneRublePromoInfoLayout, ivProduct,
          tvProductTitle, flRoot, flexBoxIngredients, tvIngredientsTitle,
          ivIncreasedPointsBackground, ivIncreasedPointsChickenClubLogo, viewRoundedCornerHeader,
          binding_increasedPointsAmountLayout, binding_includeFullscreenLoader);
    }
    // Example: if every view through nsv_bottom_sheet exists but view_action_buttons does not, id
    // was last set to R.id.view_action_buttons, so the message names it; the rootCopy step between
    // them leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
