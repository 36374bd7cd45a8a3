/*
 * Gives callers typed, final references to the views of the one-ruble promo layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up eleven child views by id
 * in field order and hands them, with the root, to the private constructor. bind can also be
 * called on its own for a view already inflated from this layout, and each binding stays tied to
 * the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.PriceProgressSeekBar;
import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the one-ruble promo block, with a frame layout root: the detail card (tag image, title,
 * subtitle, condition progress or text) and the badge with the number of other promotions.
 */
public final class CartOneRublePromoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvInternal;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final PriceProgressSeekBar psbPriceProgress;

  @NonNull
  public final TextView tvRemainSum;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvConditionText;

  @NonNull
  public final TextView tvDetailDish;

  @NonNull
  public final MaterialCardView cvPromotionsNumber;

  @NonNull
  public final TextView tvPromotionsNumber;

  /**
   * Private, so instances come only from bind, and every field it sets points at a view that the
   * lookup actually found.
   */
  private CartOneRublePromoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvInternal,
      @NonNull ImageView ivTagImage,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull PriceProgressSeekBar psbPriceProgress,
      @NonNull TextView tvRemainSum,
      @NonNull ImageView ivCheckIcon,
      @NonNull TextView tvConditionText,
      @NonNull TextView tvDetailDish,
      @NonNull MaterialCardView cvPromotionsNumber,
      @NonNull TextView tvPromotionsNumber) {
    this.rootView = rootView;
    this.cvInternal = cvInternal;
    this.ivTagImage = ivTagImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.psbPriceProgress = psbPriceProgress;
    this.tvRemainSum = tvRemainSum;
    this.ivCheckIcon = ivCheckIcon;
    this.tvConditionText = tvConditionText;
    this.tvDetailDish = tvDetailDish;
    this.cvPromotionsNumber = cvPromotionsNumber;
    this.tvPromotionsNumber = tvPromotionsNumber;
  }

  /**
   * Returns the frame layout bind received rather than a new view; this is the view to attach or
   * display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, so whoever adds the returned
   * root to a container supplies its layout params.
   */
  @NonNull
  public static CartOneRublePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOneRublePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because an attaching inflate returns the parent instead
    // of the new root. A non-null parent still lets the root's layout attributes become matching
    // layout params.
    View root = inflater.inflate(R.layout.cart_one_ruble_promo, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOneRublePromoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view being
    // sought, which tells the code after the block what to report. The String declared below
    // reuses the label's name, which Java allows because labels and variables are kept apart.
    missingId: {
      id = R.id.cv_internal;
      // Assigning to a typed local casts the found view, so a view with this id but another class
      // throws ClassCastException here instead of the missing-view error.
      MaterialCardView cvInternal = ViewBindings.findChildViewById(rootView, id);
      if (cvInternal == null) {
        break missingId;
      }

      id = R.id.iv_tag_image;
      ImageView ivTagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImage == null) {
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

      id = R.id.psb_price_progress;
      PriceProgressSeekBar psbPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (psbPriceProgress == null) {
        break missingId;
      }

      id = R.id.tv_remain_sum;
      TextView tvRemainSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainSum == null) {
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

      id = R.id.tv_detail_dish;
      TextView tvDetailDish = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDish == null) {
        break missingId;
      }

      id = R.id.cv_promotions_number;
      MaterialCardView cvPromotionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionsNumber == null) {
        break missingId;
      }

      id = R.id.tv_promotions_number;
      TextView tvPromotionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new CartOneRublePromoBinding((FrameLayout) rootView, cvInternal, ivTagImage, tvTitle, tvSubtitle, psbPriceProgress, tvRemainSum, ivCheckIcon, tvConditionText, tvDetailDish, cvPromotionsNumber, tvPromotionsNumber);
    }
    // getResourceName returns the full package:type/entry name, so a missing subtitle gives a
    // message ending in id/tv_subtitle. If several views are absent, only the first in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
