/*
 * Binds user_promocode_details_layout: a FrameLayout root with three buttons, two text views, two
 * LinearLayouts and a ProgressBar. bind looks up btn_activate_promo, tv_promo_title,
 * btn_copy_promo, tv_expiration, ll_conditions_list, ll_conditions_container, btn_close and
 * pb_activate_promo in that order. It stops at the first missing id with a NullPointerException
 * naming it, and casts the root only after all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for user_promocode_details_layout: the root and the 8 views its callers use.
 */
public final class UserPromocodeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * btnActivatePromo, btnCopyPromo and btnClose are all Button and found under separate ids, so
   * they are three distinct views.
   */
  @NonNull
  public final Button btnActivatePromo;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final Button btnCopyPromo;

  @NonNull
  public final TextView tvExpiration;

  /**
   * llConditionsList and llConditionsContainer are separate LinearLayouts under separate ids.
   */
  @NonNull
  public final LinearLayout llConditionsList;

  @NonNull
  public final LinearLayout llConditionsContainer;

  @NonNull
  public final Button btnClose;

  /**
   * The ProgressBar under pb_activate_promo; this binding only finds it.
   */
  @NonNull
  public final ProgressBar pbActivatePromo;

  /**
   * Private. The Button and LinearLayout parameters are interleaved with other types, so bind must
   * keep this exact order.
   */
  private UserPromocodeDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnActivatePromo, @NonNull TextView tvPromoTitle,
      @NonNull Button btnCopyPromo, @NonNull TextView tvExpiration,
      @NonNull LinearLayout llConditionsList, @NonNull LinearLayout llConditionsContainer,
      @NonNull Button btnClose, @NonNull ProgressBar pbActivatePromo) {
    this.rootView = rootView;
    this.btnActivatePromo = btnActivatePromo;
    this.tvPromoTitle = tvPromoTitle;
    this.btnCopyPromo = btnCopyPromo;
    this.tvExpiration = tvExpiration;
    this.llConditionsList = llConditionsList;
    this.llConditionsContainer = llConditionsContainer;
    this.btnClose = btnClose;
    this.pbActivatePromo = pbActivatePromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromocodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromocodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so bind is given the FrameLayout root and not parent.
    View root = inflater.inflate(R.layout.user_promocode_details_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromocodeDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first lookup, so a missing activate button is reported even when other views are also
      // absent.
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

      id = R.id.btn_copy_promo;
      Button btnCopyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPromo == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.ll_conditions_list;
      // With both ll_conditions_list and ll_conditions_container missing, the break happens here
      // and only ll_conditions_list is named.
      LinearLayout llConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsList == null) {
        break missingId;
      }

      id = R.id.ll_conditions_container;
      LinearLayout llConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pb_activate_promo;
      // The last lookup; reaching it means the seven views before it were found.
      ProgressBar pbActivatePromo = ViewBindings.findChildViewById(rootView, id);
      if (pbActivatePromo == null) {
        break missingId;
      }

      return new UserPromocodeDetailsLayoutBinding((FrameLayout) rootView, btnActivatePromo,
          tvPromoTitle, btnCopyPromo, tvExpiration, llConditionsList, llConditionsContainer,
          btnClose, pbActivatePromo);
    }
    // The message ends in the id entry, for example id/btn_close when only the close button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
