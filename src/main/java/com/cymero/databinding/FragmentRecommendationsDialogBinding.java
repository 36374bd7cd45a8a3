/*
 * Binds the fragment_recommendations_dialog layout: a ConstraintLayout root holding a
 * CoordinatorLayout, a blocking-loader FrameLayout, a close ImageButton, a LinearLayout container
 * and a NestedScrollView. Instances are built through bind, which the inflate overloads call after
 * inflating detached. bind resolves all five views by id or throws, so every field of a built
 * instance refers to a view from the same inflated hierarchy.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class FragmentRecommendationsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by searching below the root, so the lookup succeeds whether this view sits directly
   * under the root or deeper.
   */
  @NonNull
  public final CoordinatorLayout clRecsDialogCoordinator;

  /**
   * Held as a raw FrameLayout; no nested binding is created for it, unlike the loading overlay in
   * LoyaltyDishSelectionForPointsInTheBasketBinding.
   */
  @NonNull
  public final FrameLayout flRecsDialogBlockingLoader;

  @NonNull
  public final ImageButton ibtnRecsDialogClose;

  @NonNull
  public final LinearLayout llRecsContainer;

  @NonNull
  public final NestedScrollView nsvRecsDialog;

  public FragmentRecommendationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clRecsDialogCoordinator, @NonNull FrameLayout flRecsDialogBlockingLoader,
      @NonNull ImageButton ibtnRecsDialogClose, @NonNull LinearLayout llRecsContainer,
      @NonNull NestedScrollView nsvRecsDialog) {
    this.rootView = rootView;
    this.clRecsDialogCoordinator = clRecsDialogCoordinator;
    this.flRecsDialogBlockingLoader = flRecsDialogBlockingLoader;
    this.ibtnRecsDialogClose = ibtnRecsDialogClose;
    this.llRecsContainer = llRecsContainer;
    this.nsvRecsDialog = nsvRecsDialog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer ConstraintLayout, not the clRecsDialogCoordinator or the scroll view.
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommendations_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If nsv_recs_dialog is the only missing view, the four earlier lookups succeed, id ends as
    // R.id.nsv_recs_dialog, and the message names that resource.
    missingId: {
      id = R.id.cl_recs_dialog_coordinator;
      CoordinatorLayout clRecsDialogCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (clRecsDialogCoordinator == null) {
        break missingId;
      }

      id = R.id.fl_recs_dialog_blocking_loader;
      FrameLayout flRecsDialogBlockingLoader = ViewBindings.findChildViewById(rootView, id);
      if (flRecsDialogBlockingLoader == null) {
        break missingId;
      }

      id = R.id.ibtn_recs_dialog_close;
      ImageButton ibtnRecsDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRecsDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_recs_container;
      LinearLayout llRecsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecsContainer == null) {
        break missingId;
      }

      id = R.id.nsv_recs_dialog;
      NestedScrollView nsvRecsDialog = ViewBindings.findChildViewById(rootView, id);
      if (nsvRecsDialog == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentRecommendationsDialogBinding((ConstraintLayout) rootView, clRecsDialogCoordinator,
          flRecsDialogBlockingLoader, ibtnRecsDialogClose, llRecsContainer, nsvRecsDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
