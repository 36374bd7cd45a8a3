/*
 * Turns the fragment_bonus_history_details_layout resource into an object that holds typed
 * references to its views. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order and builds the object only after every lookup has succeeded. The
 * constructor is private, so bind is the only way to get an instance, and each field is final and
 * assigned once. Callers inflate or bind first, then read the fields and show getRoot.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for fragment_bonus_history_details_layout: the root and the 8 views its callers use.
 */
public final class FragmentBonusHistoryDetailsLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar bonusHistoryDetailsToolbar;

  /**
   * This field uses the app's own Button class, not android.widget.Button. The view with this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final Button btnBonusActionDetailsGoToOrder;

  @NonNull
  public final TextView tvBonusActionDetailsAmount;

  @NonNull
  public final TextView tvBonusActionDetailsTitle;

  @NonNull
  public final TextView tvBonusActionDetailsValidityTitle;

  @NonNull
  public final TextView tvBonusActionDetailsValidityNumber;

  @NonNull
  public final TextView tvBonusActionDetailsValidityHint;

  @NonNull
  public final View bonusActionDetailsDivider;

  /**
   * Only stores the references and checks nothing, so bind has to find every view before calling
   * it.
   */
  private FragmentBonusHistoryDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar bonusHistoryDetailsToolbar, @NonNull Button btnBonusActionDetailsGoToOrder, @NonNull TextView tvBonusActionDetailsAmount, @NonNull TextView tvBonusActionDetailsTitle, @NonNull TextView tvBonusActionDetailsValidityTitle, @NonNull TextView tvBonusActionDetailsValidityNumber, @NonNull TextView tvBonusActionDetailsValidityHint, @NonNull View bonusActionDetailsDivider) {
    this.rootView = rootView;
    this.bonusHistoryDetailsToolbar = bonusHistoryDetailsToolbar;
    this.btnBonusActionDetailsGoToOrder = btnBonusActionDetailsGoToOrder;
    this.tvBonusActionDetailsAmount = tvBonusActionDetailsAmount;
    this.tvBonusActionDetailsTitle = tvBonusActionDetailsTitle;
    this.tvBonusActionDetailsValidityTitle = tvBonusActionDetailsValidityTitle;
    this.tvBonusActionDetailsValidityNumber = tvBonusActionDetailsValidityNumber;
    this.tvBonusActionDetailsValidityHint = tvBonusActionDetailsValidityHint;
    this.bonusActionDetailsDivider = bonusActionDetailsDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent. A non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_bonus_history_details_layout, parent, false);
    // Adding the view by hand keeps the return value bound to the new root. attachToParent true
    // needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusHistoryDetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bonus_history_details_toolbar;
      // The generic result is cast to this local's type. A view with this id but of another class
      // throws ClassCastException here instead of the missing-view error.
      Toolbar bonusHistoryDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistoryDetailsToolbar == null) {
        break missingId;
      }
      id = R.id.btn_bonus_action_details_go_to_order;
      Button btnBonusActionDetailsGoToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusActionDetailsGoToOrder == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_details_amount;
      TextView tvBonusActionDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionDetailsAmount == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_details_title;
      TextView tvBonusActionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_details_validity_title;
      TextView tvBonusActionDetailsValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionDetailsValidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_details_validity_number;
      TextView tvBonusActionDetailsValidityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionDetailsValidityNumber == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_details_validity_hint;
      TextView tvBonusActionDetailsValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionDetailsValidityHint == null) {
        break missingId;
      }

      id = R.id.bonus_action_details_divider;
      View bonusActionDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusActionDetailsDivider == null) {
        break missingId;
      }


      // The FrameLayout cast runs only after every child has been found. A root of another type
      // therefore fails here even when all ids are present.
      return new FragmentBonusHistoryDetailsLayoutBinding((FrameLayout) rootView,
          bonusHistoryDetailsToolbar, btnBonusActionDetailsGoToOrder, tvBonusActionDetailsAmount, tvBonusActionDetailsTitle, tvBonusActionDetailsValidityTitle, tvBonusActionDetailsValidityNumber, tvBonusActionDetailsValidityHint, bonusActionDetailsDivider);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if the
    // toolbar is found but the button is not, id is R.id.btn_bonus_action_details_go_to_order, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
