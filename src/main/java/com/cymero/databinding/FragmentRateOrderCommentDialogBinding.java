/*
 * Holds the rate-order comment dialog's views: a save button, a comment field and a back icon
 * under a ConstraintLayout root. inflate builds the tree from fragment_rate_order_comment_dialog
 * and calls bind, which finds the three views in constructor order and throws, naming the first
 * missing id, if one is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;

import ru.cymero.kfc_delivery.R;

public final class FragmentRateOrderCommentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatEditText found by edt_comment; a plain EditText under that id would throw
   * ClassCastException at lookup.
   */
  @NonNull
  public final AppCompatEditText edtComment;

  /**
   * An ImageView found by iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The imported custom Button, found by btn_save_review.
   */
  @NonNull
  public final Button btnSaveReview;

  /**
   * Parameters come in lookup order, which differs from the field order; each type occurs once, so
   * a swap would not compile.
   */
  public FragmentRateOrderCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveReview, @NonNull AppCompatEditText edtComment,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnSaveReview = btnSaveReview;
    this.edtComment = edtComment;
    this.ivBack = ivBack;
  }

  /**
   * Returns View; rootView gives the ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOrderCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_rate_order_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOrderCommentDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first lookup, so btn_save_review is named if several views are missing.
      id = R.id.btn_save_review;
      Button btnSaveReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReview == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast throws if the layout's root is not a ConstraintLayout.
      return new FragmentRateOrderCommentDialogBinding((ConstraintLayout) rootView, btnSaveReview,
          edtComment, ivBack);
    }
    // Example: with the button and comment present but no back icon, id holds R.id.iv_back and the
    // message ends with id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
