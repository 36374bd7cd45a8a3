package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for promotion_details_layout: the root and the 4 views its callers use.
 */
public final class PromotionDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nsvPromotionDetails;

  @NonNull
  public final TextView tvPromotionDetailsTitle;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  private PromotionDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nsvPromotionDetails, @NonNull TextView tvPromotionDetailsTitle,
      @NonNull CardView cvImage, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.nsvPromotionDetails = nsvPromotionDetails;
    this.tvPromotionDetailsTitle = tvPromotionDetailsTitle;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nsv_promotion_details;
      NestedScrollView nsvPromotionDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvPromotionDetails == null) {
        break missingId;
      }

      id = R.id.tv_promotion_details_title;
      TextView tvPromotionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDetailsTitle == null) {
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

      return new PromotionDetailsLayoutBinding((FrameLayout) rootView, nsvPromotionDetails,
          tvPromotionDetailsTitle, cvImage, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
