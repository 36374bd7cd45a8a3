/*
 * Gives typed access to a bonus-history action row: a FrameLayout root with title, info and amount
 * text views. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument inflate creates the root from its layout resource. Both end in bind, which finds
 * the three children in order and fails on the first absent one.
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

import ru.cymero.kfc_delivery.R;

/**
 * Binding for item_bonus_history_action_layout: the root and the 3 text views its callers use.
 */
public final class ItemBonusHistoryActionLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBonusActionTitle;

  @NonNull
  public final TextView tvBonusActionInfo;

  @NonNull
  public final TextView tvBonusActionAmount;

  private ItemBonusHistoryActionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBonusActionTitle, @NonNull TextView tvBonusActionInfo,
      @NonNull TextView tvBonusActionAmount) {
    this.rootView = rootView;
    this.tvBonusActionTitle = tvBonusActionTitle;
    this.tvBonusActionInfo = tvBonusActionInfo;
    this.tvBonusActionAmount = tvBonusActionAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusHistoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusHistoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_history_action_layout, parent, false);
    // Needs a non-null parent when true; the root is added after inflation so bind always receives
    // the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusHistoryActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path, with id still set to the
    // ID it was searching for.
    missingId: {
      id = R.id.tv_bonus_action_title;
      TextView tvBonusActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_info;
      TextView tvBonusActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionInfo == null) {
        break missingId;
      }

      id = R.id.tv_bonus_action_amount;
      TextView tvBonusActionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActionAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemBonusHistoryActionLayoutBinding((FrameLayout) rootView, tvBonusActionTitle,
          tvBonusActionInfo, tvBonusActionAmount);
    }
    // getResourceName yields the full package:id/entry name. For example, it ends in
    // id/tv_bonus_action_info when the info view is absent, and in that case the amount view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
