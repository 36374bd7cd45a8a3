/*
 * Gives typed access to a recommendation item: an icon and name, a counter group with minus, count
 * and plus views, a price group and an add text. inflate creates the FrameLayout root and passes
 * it to bind. bind looks up the eight children in order and builds the binding only when all are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for layout_recommendation_item: the root and the views its callers read.
 */
public final class LayoutRecommendationItemBinding implements ViewBinding {
  /**
   * Private here, unlike the root fields of the other bindings in this package, so callers reach
   * the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecIcon;

  @NonNull
  public final TextView tvRecName;

  /**
   * Both group fields are LinearLayouts; a view of another class under these IDs makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout groupRecCounter;

  @NonNull
  public final ImageView ivRecMinus;

  @NonNull
  public final TextView tvRecCount;

  @NonNull
  public final ImageView ivRecPlus;

  @NonNull
  public final LinearLayout groupRecPrice;

  @NonNull
  public final TextView tvAddRec;

  private LayoutRecommendationItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRecIcon, @NonNull TextView tvRecName, @NonNull LinearLayout groupRecCounter, @NonNull ImageView ivRecMinus, @NonNull TextView tvRecCount, @NonNull ImageView ivRecPlus, @NonNull LinearLayout groupRecPrice, @NonNull TextView tvAddRec) {
    this.rootView = rootView;
    this.ivRecIcon = ivRecIcon;
    this.tvRecName = tvRecName;
    this.groupRecCounter = groupRecCounter;
    this.ivRecMinus = ivRecMinus;
    this.tvRecCount = tvRecCount;
    this.ivRecPlus = ivRecPlus;
    this.groupRecPrice = groupRecPrice;
    this.tvAddRec = tvAddRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommendation_item, parent, false);
    // Needs a non-null parent when true; adding after inflation keeps bind working on the inflated
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path below can name the first absent child.
    missingId: {
      id = R.id.iv_rec_icon;
      ImageView ivRecIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecIcon == null) {
        break missingId;
      }
      id = R.id.tv_rec_name;
      TextView tvRecName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecName == null) {
        break missingId;
      }
      id = R.id.group_rec_counter;
      LinearLayout groupRecCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupRecCounter == null) {
        break missingId;
      }
      id = R.id.iv_rec_minus;
      ImageView ivRecMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecMinus == null) {
        break missingId;
      }
      id = R.id.tv_rec_count;
      TextView tvRecCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecCount == null) {
        break missingId;
      }
      id = R.id.iv_rec_plus;
      ImageView ivRecPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecPlus == null) {
        break missingId;
      }
      id = R.id.group_rec_price;
      LinearLayout groupRecPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupRecPrice == null) {
        break missingId;
      }
      id = R.id.tv_add_rec;
      TextView tvAddRec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRec == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutRecommendationItemBinding((FrameLayout) rootView, ivRecIcon, tvRecName, groupRecCounter, ivRecMinus, tvRecCount, ivRecPlus, groupRecPrice, tvAddRec);
    }
    // Example: if tv_rec_count is missing, the icon, name, counter group and minus lookups have
    // passed and id equals R.id.tv_rec_count. The plus, price group and add lookups are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
