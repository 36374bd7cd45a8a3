/*
 * Wraps the views of the promotion_details_layout resource so callers reach its eleven descendant
 * views through typed final fields instead of repeated id lookups. Both inflate overloads lead
 * into bind. bind resolves each id under the root in a fixed order, casts the root to FrameLayout
 * and hands everything to the private constructor, so a binding exists only when every view was
 * found. An instance holds nothing beyond these references.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Every field is final and non-null, so code holding an instance can use any view without checking
 * for null.
 */
public final class PromotionDetailsLayoutBinding implements ViewBinding {
  /**
   * The root itself, cast from the view given to bind; a root that is not a FrameLayout fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clPromotionDetailsCoordinator;

  @NonNull
  public final NestedScrollView nsvPromotionDetails;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPromotionDetailsTitle;

  @NonNull
  public final TextView tvPromotionDetailsBodyMessage;

  @NonNull
  public final TextView tvRulesUrl;

  @NonNull
  public final TextView tvPromotionDetailsBackText;

  @NonNull
  public final ImageButton btnPromotionDetailsBack;

  @NonNull
  public final ImageButton btnPromotionDetailsClose;

  @NonNull
  public final MaterialButton btnPromotionDetailsOk;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * was found non-null.
   */
  private PromotionDetailsLayoutBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout clPromotionDetailsCoordinator, @NonNull NestedScrollView nsvPromotionDetails, @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull TextView tvPromotionDetailsTitle, @NonNull TextView tvPromotionDetailsBodyMessage, @NonNull TextView tvRulesUrl, @NonNull TextView tvPromotionDetailsBackText, @NonNull ImageButton btnPromotionDetailsBack, @NonNull ImageButton btnPromotionDetailsClose, @NonNull MaterialButton btnPromotionDetailsOk) {
    this.rootView = rootView;
    this.clPromotionDetailsCoordinator = clPromotionDetailsCoordinator;
    this.nsvPromotionDetails = nsvPromotionDetails;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvPromotionDetailsTitle = tvPromotionDetailsTitle;
    this.tvPromotionDetailsBodyMessage = tvPromotionDetailsBodyMessage;
    this.tvRulesUrl = tvRulesUrl;
    this.tvPromotionDetailsBackText = tvPromotionDetailsBackText;
    this.btnPromotionDetailsBack = btnPromotionDetailsBack;
    this.btnPromotionDetailsClose = btnPromotionDetailsClose;
    this.btnPromotionDetailsOk = btnPromotionDetailsOk;
  }

  /**
   * Returns the same object as the rootView field; this is the view a caller adds to a container
   * or passes as a fragment's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is not attached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static PromotionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so that layout params are generated for it, and attachment is
   * done by hand below. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static PromotionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  @NonNull
  public static PromotionDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found. The return at the end of the block is reached only when
    // all eleven lookups succeed.
    missingId: {
      // id is assigned before each lookup, and this is what makes the error message name the right
      // view.
      id = R.id.cl_promotion_details_coordinator;
      CoordinatorLayout clPromotionDetailsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (clPromotionDetailsCoordinator == null) {
        break missingId;
      }

      id = R.id.nsv_promotion_details;
      NestedScrollView nsvPromotionDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvPromotionDetails == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_promotion_details_title;
      TextView tvPromotionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_details_body_message;
      TextView tvPromotionDetailsBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDetailsBodyMessage == null) {
        break missingId;
      }

      id = R.id.tv_rules_url;
      TextView tvRulesUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesUrl == null) {
        break missingId;
      }

      id = R.id.tv_promotion_details_back_text;
      TextView tvPromotionDetailsBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDetailsBackText == null) {
        break missingId;
      }

      id = R.id.btn_promotion_details_back;
      ImageButton btnPromotionDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionDetailsBack == null) {
        break missingId;
      }

      id = R.id.btn_promotion_details_close;
      ImageButton btnPromotionDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionDetailsClose == null) {
        break missingId;
      }

      id = R.id.btn_promotion_details_ok;
      MaterialButton btnPromotionDetailsOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionDetailsOk == null) {
        break missingId;
      }

      return new PromotionDetailsLayoutBinding((FrameLayout) rootView, clPromotionDetailsCoordinator, nsvPromotionDetails, cvImage, ivImage, tvPromotionDetailsTitle, tvPromotionDetailsBodyMessage, tvRulesUrl, tvPromotionDetailsBackText, btnPromotionDetailsBack, btnPromotionDetailsClose, btnPromotionDetailsOk);
    }
    // Example: if cl_promotion_details_coordinator and nsv_promotion_details are found but
    // cv_image is not, id is R.id.cv_image here, and getResourceName gives its package:id/cv_image
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it reaches whoever called bind or either
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
