package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymero.modules.product.presentation.ui.simple_product.ProductActionButtonsView;

/**
 * Holds the views of the combo product screen, including a nested loader binding and the modifiers
 * list.
 */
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
   * Nested binding for the blocking loader; it is kept as a binding rather than as a view.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding loaderBinding;

  @NonNull
  public final RecyclerView modifiersList;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order; each argument is assigned by name, so
   * reorder arguments carefully.
   */
  public ComboProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout bottomLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LoaderFullscreenBlockingBinding loaderBinding, @NonNull ImageView productImage,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView modifiersList,
      @NonNull ProductActionButtonsView actionButtons) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.loaderBinding = loaderBinding;
    this.productImage = productImage;
    this.contentLayout = contentLayout;
    this.modifiersList = modifiersList;
    this.actionButtons = actionButtons;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
