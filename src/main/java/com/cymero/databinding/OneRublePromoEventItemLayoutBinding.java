/*
 * Holds typed references into the one-ruble promo event item layout, so callers need no lookups by
 * id. Each inflate overload ends in bind. bind searches the root's descendants for thirteen ids in
 * a fixed order and constructs the binding only once all are found. The first absent id stops the
 * search and is reported by name in an exception. Fields are public and final, assigned once in
 * the private constructor.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.PriceProgressSeekBar;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for one_ruble_promo_event_item_layout: the root and the 13 views its callers use.
 */
public final class OneRublePromoEventItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBtnShowProducts;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final ImageView ivImage;

  /**
   * A custom view type; the lookup in bind casts to it, so the view at psb_price_progress must be
   * a PriceProgressSeekBar.
   */
  @NonNull
  public final PriceProgressSeekBar psbPriceProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so
   * callers can show or hide the condition info as a unit.
   */
  @NonNull
  public final Group groupConditionInfo;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvConditionText;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout clConditionContainer;

  @NonNull
  public final View rdvDivider;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private OneRublePromoEventItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBtnShowProducts, @NonNull ConstraintLayout clInfoContainer,
      @NonNull TextView tvTitle, @NonNull TextView tvBody, @NonNull ImageView ivImage,
      @NonNull PriceProgressSeekBar psbPriceProgress, @NonNull Group groupConditionInfo,
      @NonNull ImageView ivCheckIcon, @NonNull TextView tvConditionText,
      @NonNull TextView tvButtonText, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout clConditionContainer, @NonNull View rdvDivider) {
    this.rootView = rootView;
    this.llBtnShowProducts = llBtnShowProducts;
    this.clInfoContainer = clInfoContainer;
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
    this.ivImage = ivImage;
    this.psbPriceProgress = psbPriceProgress;
    this.groupConditionInfo = groupConditionInfo;
    this.ivCheckIcon = ivCheckIcon;
    this.tvConditionText = tvConditionText;
    this.tvButtonText = tvButtonText;
    this.llContainer = llContainer;
    this.clConditionContainer = clConditionContainer;
    this.rdvDivider = rdvDivider;
  }

  /**
   * Returns the same FrameLayout stored at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneRublePromoEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneRublePromoEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachToRoot false
    // keeps the returned View as the layout root.
    View root = inflater.inflate(R.layout.one_ruble_promo_event_item_layout, parent, false);
    // addView is called on parent here, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneRublePromoEventItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order, and id is set before each one so that after a break it
    // identifies the failed view. For example, if every view is present except tv_body, the fourth
    // check breaks and tv_body's name goes into the message. Views after the failing one are not
    // looked up.
    missingId: {
      id = R.id.ll_btn_show_products;
      LinearLayout llBtnShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShowProducts == null) {
        break missingId;
      }

      id = R.id.cl_info_container;
      ConstraintLayout clInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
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

      id = R.id.group_condition_info;
      Group groupConditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupConditionInfo == null) {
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

      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      // Reached only when none of the thirteen lookups broke out. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new OneRublePromoEventItemLayoutBinding((FrameLayout) rootView, llBtnShowProducts,
          clInfoContainer, tvTitle, tvBody, ivImage, psbPriceProgress, groupConditionInfo,
          ivCheckIcon, tvConditionText, tvButtonText, llContainer, clConditionContainer,
          rdvDivider);
    }
    // Converts the failing id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
