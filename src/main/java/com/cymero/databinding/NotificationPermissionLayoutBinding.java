/*
 * Binds the notification-permission bottom-sheet layout. The inflate overloads create the view
 * tree and delegate to bind, which resolves six child views by id and builds the binding only when
 * all are present. A missing view raises an exception naming it, so every field of a returned
 * instance is non-null.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for notification_permission_layout: the root and the 6 views its callers use.
 */
public final class NotificationPermissionLayoutBinding implements ViewBinding {
  /**
   * The root that bind was given, cast there from View to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nsvBottomSheet;

  @NonNull
  public final ConstraintLayout clSheetContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final Button btnEnable;

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private NotificationPermissionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nsvBottomSheet, @NonNull ConstraintLayout clSheetContainer,
      @NonNull TextView tvHeader, @NonNull TextView tvContent, @NonNull ImageView ivCloseBtn,
      @NonNull Button btnEnable) {
    this.rootView = rootView;
    this.nsvBottomSheet = nsvBottomSheet;
    this.clSheetContainer = clSheetContainer;
    this.tvHeader = tvHeader;
    this.tvContent = tvContent;
    this.ivCloseBtn = ivCloseBtn;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.notification_permission_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so the code after the block knows which one failed. With
    // nsv_bottom_sheet present and cl_sheet_container absent, the break happens at the second
    // check and that id is reported.
    missingId: {
      id = R.id.nsv_bottom_sheet;
      NestedScrollView nsvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_sheet_container;
      ConstraintLayout clSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSheetContainer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after the lookups, so a wrong root type
      // surfaces as ClassCastException.
      return new NotificationPermissionLayoutBinding((FrameLayout) rootView, nsvBottomSheet,
          clSheetContainer, tvHeader, tvContent, ivCloseBtn, btnEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the qualified resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
