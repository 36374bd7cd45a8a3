/*
 * Binds the combo-product screen: a ConstraintLayout root with a title, bottom area, coordinator
 * layout, an included loader, product image, content area, modifiers RecyclerView, a
 * ProductActionButtonsView, close icon and bonus-points text. inflate builds the tree from
 * combo_product_layout and passes it to bind, which resolves ten ids in a fixed order. The loader
 * is the one child that gets its own nested binding, built from the found view by
 * LoaderFullscreenBlockingBinding.bind, so the holder stores that binding rather than a plain
 * view. Any failed step aborts, and no holder is made.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.product.presentation.ui.simple_product.ProductActionButtonsView;

import ru.cymero.kfc_delivery.R;

public final class ComboProductLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProductActionButtonsView actionButtons;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the nested binding made from the view found under loader_binding, not that view itself.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding loaderBinding;

  @NonNull
  public final RecyclerView modifiersList;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView bonusPoints;

  /**
   * Parameters start with titleText, not in field order; bind passes arguments by position, so
   * reordering one side alone can swap same-typed views, such as productImage and ivCloseBtn,
   * which are both ImageView.
   */
  public ComboProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout bottomLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LoaderFullscreenBlockingBinding loaderBinding, @NonNull ImageView productImage,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView modifiersList,
      @NonNull ProductActionButtonsView actionButtons, @NonNull ImageView ivCloseBtn,
      @NonNull TextView bonusPoints) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.loaderBinding = loaderBinding;
    this.productImage = productImage;
    this.contentLayout = contentLayout;
    this.modifiersList = modifiersList;
    this.actionButtons = actionButtons;
    this.ivCloseBtn = ivCloseBtn;
    this.bonusPoints = bonusPoints;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; nothing is attached yet.
    View root = inflater.inflate(R.layout.combo_product_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboProductLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Ten ids are checked starting with title_text and ending with bonus_points; the first
      // absent one is reported.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.loader_binding;
      // Looked up as a plain View, since only the nested bind below needs its type.
      View loaderBinding = ViewBindings.findChildViewById(rootView, id);
      if (loaderBinding == null) {
        break missingId;
      }
      // Whatever the nested bind throws passes straight out of this method; the break path here
      // covers only the ids this method checks itself.
      LoaderFullscreenBlockingBinding binding_loaderBinding = LoaderFullscreenBlockingBinding.bind(loaderBinding);

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.modifiers_list;
      RecyclerView modifiersList = ViewBindings.findChildViewById(rootView, id);
      if (modifiersList == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      // The found view must be a ProductActionButtonsView or the assignment throws
      // ClassCastException.
      ProductActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.bonus_points;
      TextView bonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (bonusPoints == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups and the nested bind have
      // succeeded.
      return new ComboProductLayoutBinding((ConstraintLayout) rootView, titleText, bottomLayout,
          coordinatorLayout, binding_loaderBinding, productImage, contentLayout, modifiersList,
          actionButtons, ivCloseBtn, bonusPoints);
    }
    // Reached only by a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
