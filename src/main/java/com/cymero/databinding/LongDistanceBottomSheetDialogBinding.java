/*
 * Binds long_distance_bottom_sheet_dialog: a ConstraintLayout root with two MaterialButtons, a
 * title and a description AppCompatTextView, and a close AppCompatImageView. The inflate overloads
 * inflate detached, optionally attach, and call bind. bind resolves the five views in a fixed
 * order and either returns a complete binding or throws naming the first absent id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class LongDistanceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * successButton and cancelButton share the MaterialButton class and differ only by the ids bind
   * uses.
   */
  @NonNull
  public final MaterialButton successButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * An image view, not a button; bind requires the view under R.id.iv_close to be an
   * AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatTextView description;

  public LongDistanceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton successButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView ivClose, @NonNull MaterialButton cancelButton,
      @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.successButton = successButton;
    this.title = title;
    this.ivClose = ivClose;
    this.cancelButton = cancelButton;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongDistanceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongDistanceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.long_distance_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongDistanceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is success_button, title, iv_close, cancel_button, description; if only description is
    // absent, the message names R.id.description.
    missingId: {
      id = R.id.success_button;
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new LongDistanceBottomSheetDialogBinding((ConstraintLayout) rootView, successButton,
          title, ivClose, cancelButton, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
