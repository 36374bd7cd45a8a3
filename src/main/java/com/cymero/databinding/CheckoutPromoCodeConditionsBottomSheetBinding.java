/*
 * Binds the views of checkout_promo_code_conditions_bottom_sheet, a LinearLayout root with two
 * buttons, two nested LinearLayouts and three TextViews, to typed fields. inflate creates the tree
 * and passes its root to bind. bind looks up all seven ids in field order, stops at the first one
 * not found and throws a NullPointerException naming it. When every lookup succeeds, it hands the
 * views to the private constructor, so each field of a returned binding is set.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.R;

public final class CheckoutPromoCodeConditionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is typed as a plain Button while btnOk is a MaterialButton, so the view under btn_ok
   * must be a MaterialButton or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout llConditionsList;

  @NonNull
  public final LinearLayout llPromoDetailsContainer;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvPromoTitle;

  private CheckoutPromoCodeConditionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull MaterialButton btnOk,
      @NonNull LinearLayout llConditionsList, @NonNull LinearLayout llPromoDetailsContainer,
      @NonNull TextView tvConditionsTitle, @NonNull TextView tvExpiration,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.llConditionsList = llConditionsList;
    this.llPromoDetailsContainer = llPromoDetailsContainer;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvExpiration = tvExpiration;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPromoCodeConditionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPromoCodeConditionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind needs;
    // the parent, if any, only supplies layout params, and addView then attaches when requested.
    View root = inflater.inflate(R.layout.checkout_promo_code_conditions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPromoCodeConditionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets each failed check jump straight to the throw below, with id naming
    // the view that was just looked up.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The generic findViewById result is cast to MaterialButton on assignment, so a plain Button
      // under btn_ok throws ClassCastException here rather than taking the missing-view path.
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_conditions_list;
      LinearLayout llConditionsList = rootView.findViewById(id);
      if (llConditionsList == null) {
        break missingId;
      }

      id = R.id.ll_promo_details_container;
      LinearLayout llPromoDetailsContainer = rootView.findViewById(id);
      if (llPromoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_conditions_title;
      TextView tvConditionsTitle = rootView.findViewById(id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = rootView.findViewById(id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = rootView.findViewById(id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new CheckoutPromoCodeConditionsBottomSheetBinding((LinearLayout) rootView, btnClose,
          btnOk, llConditionsList, llPromoDetailsContainer, tvConditionsTitle, tvExpiration,
          tvPromoTitle);
    }
    // If both btn_close and tv_promo_title are absent, only btn_close is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
