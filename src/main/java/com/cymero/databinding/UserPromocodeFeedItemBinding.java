/*
 * Binds user_promocode_feed_item: a FrameLayout root holding a details container, an activate
 * button, title, badge and expiration texts, a conditions list and a conditions container. bind
 * finds the seven ids in that order and throws a NullPointerException naming the first one
 * missing. It casts the root to FrameLayout last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for user_promocode_feed_item: the root and the 7 views its callers use.
 */
public final class UserPromocodeFeedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout under ll_promo_details_container. The other views are found by their own ids,
   * so bind does not rely on them being inside it.
   */
  @NonNull
  public final LinearLayout llPromoDetailsContainer;

  @NonNull
  public final Button btnActivatePromo;

  @NonNull
  public final TextView tvPromoTitle;

  /**
   * tvPromoTitle, tvNewBadge and tvExpiration are three TextView fields under separate ids.
   */
  @NonNull
  public final TextView tvNewBadge;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final LinearLayout llConditionsList;

  /**
   * A FrameLayout, while llConditionsList is a LinearLayout; both are required.
   */
  @NonNull
  public final FrameLayout flConditionsContainer;

  /**
   * Private. The three TextView parameters are adjacent, so only bind's argument order keeps
   * title, badge and expiration on their own fields.
   */
  private UserPromocodeFeedItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPromoDetailsContainer, @NonNull Button btnActivatePromo,
      @NonNull TextView tvPromoTitle, @NonNull TextView tvNewBadge, @NonNull TextView tvExpiration,
      @NonNull LinearLayout llConditionsList, @NonNull FrameLayout flConditionsContainer) {
    this.rootView = rootView;
    this.llPromoDetailsContainer = llPromoDetailsContainer;
    this.btnActivatePromo = btnActivatePromo;
    this.tvPromoTitle = tvPromoTitle;
    this.tvNewBadge = tvNewBadge;
    this.tvExpiration = tvExpiration;
    this.llConditionsList = llConditionsList;
    this.flConditionsContainer = flConditionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromocodeFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromocodeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.user_promocode_feed_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this is the only branch that uses it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromocodeFeedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_promo_details_container;
      LinearLayout llPromoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.btn_activate_promo;
      Button btnActivatePromo = ViewBindings.findChildViewById(rootView, id);
      if (btnActivatePromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_badge;
      // With tv_new_badge absent, tv_expiration and the two conditions views are never looked up.
      TextView tvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBadge == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.ll_conditions_list;
      LinearLayout llConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsList == null) {
        break missingId;
      }

      id = R.id.fl_conditions_container;
      // The last lookup; reaching it means all six earlier views were found.
      FrameLayout flConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flConditionsContainer == null) {
        break missingId;
      }

      // The root cast is the final check before the binding exists.
      return new UserPromocodeFeedItemBinding((FrameLayout) rootView, llPromoDetailsContainer,
          btnActivatePromo, tvPromoTitle, tvNewBadge, tvExpiration, llConditionsList,
          flConditionsContainer);
    }
    // getResourceName returns package:type/entry, for example an entry of id/tv_new_badge for a
    // missing badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
