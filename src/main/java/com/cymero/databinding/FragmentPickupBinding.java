/*
 * Binds the pickup screen under a ConstraintLayout root: a store-select button, a coordinator, two
 * LinearLayouts, a button container, a title, a search text view and a progress bar. Both inflate
 * methods load fragment_pickup and finish in bind. bind resolves the eight ids in declaration
 * order and either returns a fully populated holder or throws, naming the first absent id. The
 * constructor is private, so instances come only from inflate and bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class FragmentPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectStore;

  @NonNull
  public final CoordinatorLayout checkoutCoordinator;

  @NonNull
  public final LinearLayout chosenRestaurantLayout;

  @NonNull
  public final FrameLayout flButtonsContainer;

  @NonNull
  public final AppCompatTextView layoutTitle;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as TextView, so any TextView-derived view under this id passes the cast.
   */
  @NonNull
  public final TextView searchView;

  @NonNull
  public final ProgressBar storesLoader;

  private FragmentPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectStore, @NonNull CoordinatorLayout checkoutCoordinator,
      @NonNull LinearLayout chosenRestaurantLayout, @NonNull FrameLayout flButtonsContainer,
      @NonNull AppCompatTextView layoutTitle, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchView, @NonNull ProgressBar storesLoader) {
    this.rootView = rootView;
    this.btnSelectStore = btnSelectStore;
    this.checkoutCoordinator = checkoutCoordinator;
    this.chosenRestaurantLayout = chosenRestaurantLayout;
    this.flButtonsContainer = flButtonsContainer;
    this.layoutTitle = layoutTitle;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.storesLoader = storesLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_select_store;
      // A view under this id that is not a Button throws ClassCastException here and never reaches
      // the null check. That exception carries no resource name.
      Button btnSelectStore = (Button) rootView.findViewById(id);
      if (btnSelectStore == null) {
        break missingId;
      }

      id = R.id.checkoutCoordinator;
      CoordinatorLayout checkoutCoordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (checkoutCoordinator == null) {
        break missingId;
      }

      id = R.id.chosenRestaurantLayout;
      LinearLayout chosenRestaurantLayout = (LinearLayout) rootView.findViewById(id);
      if (chosenRestaurantLayout == null) {
        break missingId;
      }

      id = R.id.fl_buttons_container;
      FrameLayout flButtonsContainer = (FrameLayout) rootView.findViewById(id);
      if (flButtonsContainer == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      AppCompatTextView layoutTitle = (AppCompatTextView) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = (TextView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.storesLoader;
      ProgressBar storesLoader = (ProgressBar) rootView.findViewById(id);
      if (storesLoader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentPickupBinding((ConstraintLayout) rootView, btnSelectStore,
          checkoutCoordinator, chosenRestaurantLayout, flButtonsContainer, layoutTitle,
          searchLayout, searchView, storesLoader);
    }
    // For example, if only storesLoader is absent, id still holds R.id.storesLoader here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
