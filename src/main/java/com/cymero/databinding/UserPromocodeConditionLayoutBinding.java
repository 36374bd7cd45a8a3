/*
 * Binds user_promocode_condition_layout: bind finds ll_conditions_list and then tv_condition_title
 * under the FrameLayout root. It throws a NullPointerException naming the first missing id, and
 * casts the root last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for user_promocode_condition_layout: the root and the 2 views its callers use.
 */
public final class UserPromocodeConditionLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout found by id. This binding does not add or check its children.
   */
  @NonNull
  public final LinearLayout llConditionsList;

  @NonNull
  public final TextView tvConditionTitle;

  /**
   * Private, so every instance comes from bind and has all three views set.
   */
  private UserPromocodeConditionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llConditionsList, @NonNull TextView tvConditionTitle) {
    // Fields are final and set once, so a new tree needs a new binding.
    this.rootView = rootView;
    this.llConditionsList = llConditionsList;
    this.tvConditionTitle = tvConditionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromocodeConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromocodeConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the FrameLayout root for bind.
    View root = inflater.inflate(R.layout.user_promocode_condition_layout, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromocodeConditionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_conditions_list;
      // Checked before the title, so with both missing the message names ll_conditions_list.
      LinearLayout llConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsList == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      TextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups and throws ClassCastException if the root is not a
      // FrameLayout.
      return new UserPromocodeConditionLayoutBinding((FrameLayout) rootView, llConditionsList,
          tvConditionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
