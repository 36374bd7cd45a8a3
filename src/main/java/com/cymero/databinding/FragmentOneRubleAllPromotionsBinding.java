package com.cymero.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the promotions screen. It has a back button and a list inside a nested scroll view within
 * a coordinator layout.
 */
public final class FragmentOneRubleAllPromotionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView promotionsList;

  /**
   * All five parameter types differ, so the compiler rejects a misordered call. The stored field
   * order matches the parameters.
   */
  public FragmentOneRubleAllPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView promotionsList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.promotionsList = promotionsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
