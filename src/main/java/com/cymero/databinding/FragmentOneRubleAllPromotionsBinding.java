/*
 * Holds the views of fragment_one_ruble_all_promotions: a close ImageButton, a CoordinatorLayout,
 * a NestedScrollView and a RecyclerView of promotions, under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which finds the four children in the same order as the fields
 * and constructor parameters and throws, naming the first missing id, if one is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * The fields are final, so these references cannot change after bind returns.
 */
public final class FragmentOneRubleAllPromotionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An ImageButton found by btn_promo_code_details_close; any other class under that id throws
   * ClassCastException at lookup.
   */
  @NonNull
  public final ImageButton btnPromoCodeDetailsClose;

  /**
   * A CoordinatorLayout found by cl_sheet_container, bound separately from the ConstraintLayout
   * root.
   */
  @NonNull
  public final CoordinatorLayout clSheetContainer;

  /**
   * A NestedScrollView found by nsv_bottom_sheet.
   */
  @NonNull
  public final NestedScrollView nsvBottomSheet;

  /**
   * The promotions list, found by rv_promotions.
   */
  @NonNull
  public final RecyclerView rvPromotions;

  /**
   * Parameter order matches the field order and the order of lookups in bind; each type occurs
   * only once, so a swap would not compile.
   */
  public FragmentOneRubleAllPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPromoCodeDetailsClose, @NonNull CoordinatorLayout clSheetContainer,
      @NonNull NestedScrollView nsvBottomSheet, @NonNull RecyclerView rvPromotions) {
    this.rootView = rootView;
    this.btnPromoCodeDetailsClose = btnPromoCodeDetailsClose;
    this.clSheetContainer = clSheetContainer;
    this.nsvBottomSheet = nsvBottomSheet;
    this.rvPromotions = rvPromotions;
  }

  /**
   * Returns View; rootView gives the ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneRubleAllPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneRubleAllPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below handles attaching when requested.
    View root = inflater.inflate(R.layout.fragment_one_ruble_all_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneRubleAllPromotionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first; its absence is reported even if later views are missing too.
      id = R.id.btn_promo_code_details_close;
      ImageButton btnPromoCodeDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeDetailsClose == null) {
        break missingId;
      }

      id = R.id.cl_sheet_container;
      CoordinatorLayout clSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSheetContainer == null) {
        break missingId;
      }

      id = R.id.nsv_bottom_sheet;
      NestedScrollView nsvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_promotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentOneRubleAllPromotionsBinding((ConstraintLayout) rootView, btnPromoCodeDetailsClose,
          clSheetContainer, nsvBottomSheet, rvPromotions);
    }
    // Example: if rv_promotions is missing, id holds R.id.rv_promotions and the message ends with
    // id/rv_promotions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
