/*
 * Binds fragment_scan_result_layout: a ConstraintLayout root with an action MaterialButton, a
 * close AppCompatButton, an image and two text views. Both inflate overloads inflate detached,
 * optionally add the root to the given parent, and delegate to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all five exist; otherwise it throws with the
 * missing resource name.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class FragmentScanResultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns the view under R.id.btn_action_scan_result to a MaterialButton variable, so that
   * view must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton btnActionScanResult;

  /**
   * Declared as AppCompatButton, so any AppCompatButton subclass under R.id.btn_close_scan_result
   * is accepted.
   */
  @NonNull
  public final AppCompatButton btnCloseScanResult;

  @NonNull
  public final ImageView ivImageScanResult;

  /**
   * Title and message are both plain TextViews, told apart only by their ids in bind.
   */
  @NonNull
  public final TextView tvTitleScanResult;

  @NonNull
  public final TextView tvMessageScanResult;

  public FragmentScanResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActionScanResult, @NonNull AppCompatButton btnCloseScanResult,
      @NonNull ImageView ivImageScanResult, @NonNull TextView tvTitleScanResult, @NonNull TextView tvMessageScanResult) {
    this.rootView = rootView;
    this.btnActionScanResult = btnActionScanResult;
    this.btnCloseScanResult = btnCloseScanResult;
    this.ivImageScanResult = ivImageScanResult;
    this.tvTitleScanResult = tvTitleScanResult;
    this.tvMessageScanResult = tvMessageScanResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the optional addView below does it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanResultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is action button, close button, image, title, message; the first null lookup decides
    // which id the exception names.
    missingId: {
      id = R.id.btn_action_scan_result;
      MaterialButton btnActionScanResult = ViewBindings.findChildViewById(rootView, id);
      if (btnActionScanResult == null) {
        break missingId;
      }

      id = R.id.btn_close_scan_result;
      AppCompatButton btnCloseScanResult = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseScanResult == null) {
        break missingId;
      }

      id = R.id.iv_image_scan_result;
      ImageView ivImageScanResult = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScanResult == null) {
        break missingId;
      }

      id = R.id.tv_title_scan_result;
      TextView tvTitleScanResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScanResult == null) {
        break missingId;
      }

      id = R.id.tv_message_scan_result;
      TextView tvMessageScanResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageScanResult == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentScanResultLayoutBinding((ConstraintLayout) rootView, btnActionScanResult,
          btnCloseScanResult, ivImageScanResult, tvTitleScanResult, tvMessageScanResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
