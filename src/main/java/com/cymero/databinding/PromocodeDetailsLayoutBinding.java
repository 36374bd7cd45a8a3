/*
 * Binds promocode_details_layout: a ConstraintLayout root holding action and close buttons, a
 * CoordinatorLayout, a shapeable image, a NestedScrollView, two progress bars and two text views.
 * The inflate overloads create the tree and call bind, which resolves nine ids in a fixed order
 * and constructs the binding only when every one is found. The constructor takes the nine children
 * in the same order bind looks them up, which is also the order of the fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.cymero.kfc_delivery.R;

public final class PromocodeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, while the close control is a plain ImageButton; each lookup result is
   * cast to its declared type, so a layout that changes the widget class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnPromoCodeDetailsAction;

  @NonNull
  public final ImageButton btnPromoCodeDetailsClose;

  @NonNull
  public final CoordinatorLayout clPromoCodeDetailsCoordinator;

  @NonNull
  public final ShapeableImageView ivPromoCodeDetailsImage;

  @NonNull
  public final NestedScrollView nsvMainContentContainer;

  /**
   * pbPromoCodeDetailsInfo and pbPromoCodeDetailsAction are both ProgressBars, so swapping them in
   * the constructor call would compile and bind each field to the other's view; the same holds for
   * the two TextView fields.
   */
  @NonNull
  public final ProgressBar pbPromoCodeDetailsInfo;

  @NonNull
  public final ProgressBar pbPromoCodeDetailsAction;

  @NonNull
  public final TextView tvPromoCodeDetailsBodyInfo;

  @NonNull
  public final TextView tvPromoCodeDetailsTitleInfo;

  /**
   * All ten arguments are stored as given, with no lookup or check, so a direct caller must pass
   * the matching non-null views.
   */
  public PromocodeDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPromoCodeDetailsAction, @NonNull ImageButton btnPromoCodeDetailsClose,
      @NonNull CoordinatorLayout clPromoCodeDetailsCoordinator, @NonNull ShapeableImageView ivPromoCodeDetailsImage,
      @NonNull NestedScrollView nsvMainContentContainer, @NonNull ProgressBar pbPromoCodeDetailsInfo,
      @NonNull ProgressBar pbPromoCodeDetailsAction, @NonNull TextView tvPromoCodeDetailsBodyInfo,
      @NonNull TextView tvPromoCodeDetailsTitleInfo) {
    this.rootView = rootView;
    this.btnPromoCodeDetailsAction = btnPromoCodeDetailsAction;
    this.btnPromoCodeDetailsClose = btnPromoCodeDetailsClose;
    this.clPromoCodeDetailsCoordinator = clPromoCodeDetailsCoordinator;
    this.ivPromoCodeDetailsImage = ivPromoCodeDetailsImage;
    this.nsvMainContentContainer = nsvMainContentContainer;
    this.pbPromoCodeDetailsInfo = pbPromoCodeDetailsInfo;
    this.pbPromoCodeDetailsAction = pbPromoCodeDetailsAction;
    this.tvPromoCodeDetailsBodyInfo = tvPromoCodeDetailsBodyInfo;
    this.tvPromoCodeDetailsTitleInfo = tvPromoCodeDetailsTitleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the returned view is the layout root, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.promocode_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id at the failing view; with the
      // close button absent, bind stops after the action button and the message names
      // btn_promo_code_details_close.
      id = R.id.btn_promo_code_details_action;
      MaterialButton btnPromoCodeDetailsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeDetailsAction == null) {
        break missingId;
      }

      id = R.id.btn_promo_code_details_close;
      ImageButton btnPromoCodeDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeDetailsClose == null) {
        break missingId;
      }

      id = R.id.cl_promo_code_details_coordinator;
      // A CoordinatorLayout inside the root; findChildViewById searches the whole subtree under
      // the root, so nesting depth does not matter.
      CoordinatorLayout clPromoCodeDetailsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (clPromoCodeDetailsCoordinator == null) {
        break missingId;
      }

      id = R.id.iv_promo_code_details_image;
      ShapeableImageView ivPromoCodeDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCodeDetailsImage == null) {
        break missingId;
      }

      id = R.id.nsv_main_content_container;
      NestedScrollView nsvMainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainContentContainer == null) {
        break missingId;
      }

      id = R.id.pb_promo_code_details_info;
      ProgressBar pbPromoCodeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbPromoCodeDetailsInfo == null) {
        break missingId;
      }

      id = R.id.pb_promo_code_details_action;
      ProgressBar pbPromoCodeDetailsAction = ViewBindings.findChildViewById(rootView, id);
      if (pbPromoCodeDetailsAction == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_details_body_info;
      TextView tvPromoCodeDetailsBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDetailsBodyInfo == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_details_title_info;
      TextView tvPromoCodeDetailsTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDetailsTitleInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new PromocodeDetailsLayoutBinding((ConstraintLayout) rootView, btnPromoCodeDetailsAction, btnPromoCodeDetailsClose,
          clPromoCodeDetailsCoordinator, ivPromoCodeDetailsImage, nsvMainContentContainer, pbPromoCodeDetailsInfo, pbPromoCodeDetailsAction, tvPromoCodeDetailsBodyInfo,
          tvPromoCodeDetailsTitleInfo);
    }
    // Only reachable by breaking out of the block above; getResourceName turns the numeric id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
