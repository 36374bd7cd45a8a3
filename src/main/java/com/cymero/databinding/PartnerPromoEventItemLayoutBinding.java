/*
 * Binds the partner promo event item layout to eleven typed child references under a FrameLayout
 * root. Both inflate overloads end in bind. bind searches the root's descendants for each id in
 * order and builds the binding through the private constructor only when all are found. A missing
 * view stops the search and raises an exception naming it, so a returned binding has no null
 * fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.PriceProgressSeekBar;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for partner_promo_event_item_layout: the root and the 11 views its callers use.
 */
public final class PartnerPromoEventItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clUpContainer;

  @NonNull
  public final ConstraintLayout clBtnShowProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivImage;

  /**
   * The custom seek bar type; the lookup in bind requires the view at psb_price_progress to be a
   * PriceProgressSeekBar.
   */
  @NonNull
  public final PriceProgressSeekBar psbPriceProgress;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvConditionText;

  @NonNull
  public final ConstraintLayout clConditionContainer;

  @NonNull
  public final View rdvDivider;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Private, so every instance comes from bind with all twelve references already checked.
   */
  private PartnerPromoEventItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clUpContainer, @NonNull ConstraintLayout clBtnShowProducts,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull ImageView ivImage,
      @NonNull PriceProgressSeekBar psbPriceProgress, @NonNull ImageView ivCheckIcon,
      @NonNull TextView tvConditionText, @NonNull ConstraintLayout clConditionContainer,
      @NonNull View rdvDivider, @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clUpContainer = clUpContainer;
    this.clBtnShowProducts = clBtnShowProducts;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivImage = ivImage;
    this.psbPriceProgress = psbPriceProgress;
    this.ivCheckIcon = ivCheckIcon;
    this.tvConditionText = tvConditionText;
    this.clConditionContainer = clConditionContainer;
    this.rdvDivider = rdvDivider;
    this.clContainer = clContainer;
  }

  /**
   * Narrows the return type to FrameLayout, the type stored at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerPromoEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerPromoEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToRoot false makes inflate return the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.partner_promo_event_item_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerPromoEventItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // with cl_up_container found and cl_btn_show_products absent, the break happens at the second
    // check and cl_btn_show_products is named. Later views are not searched.
    missingId: {
      id = R.id.cl_up_container;
      ConstraintLayout clUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUpContainer == null) {
        break missingId;
      }

      id = R.id.cl_btn_show_products;
      ConstraintLayout clBtnShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (clBtnShowProducts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.psb_price_progress;
      PriceProgressSeekBar psbPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (psbPriceProgress == null) {
        break missingId;
      }

      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.tv_condition_text;
      TextView tvConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionText == null) {
        break missingId;
      }

      id = R.id.cl_condition_container;
      ConstraintLayout clConditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clConditionContainer == null) {
        break missingId;
      }

      id = R.id.rdv_divider;
      View rdvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rdvDivider == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Only reached after all eleven lookups pass. The FrameLayout cast throws ClassCastException
      // if the root is another type.
      return new PartnerPromoEventItemLayoutBinding((FrameLayout) rootView, clUpContainer,
          clBtnShowProducts, tvTitle, tvSubtitle, ivImage, psbPriceProgress, ivCheckIcon,
          tvConditionText, clConditionContainer, rdvDivider, clContainer);
    }
    // The qualified resource name of the first missing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
