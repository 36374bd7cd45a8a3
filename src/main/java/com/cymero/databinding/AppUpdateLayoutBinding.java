/*
 * Binds app_update_layout: its LinearLayout root and four required children, which bind finds by
 * id in the order btn_close, btn_update, tv_subtitle, tv_title. The field names differ from those
 * ids: closeButton is the view with id btn_close and updateButton the one with btn_update.
 * AppUpdateModalLayoutBinding reuses this bind for its included layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the close and update buttons and the title and subtitle texts.
 */
public final class AppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public AppUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull MaterialButton updateButton,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.updateButton = updateButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after any break it holds the id that failed.
    // The code after the block turns that id into a resource name for the message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // A view with id btn_close that is not an AppCompatButton throws ClassCastException here
      // instead of counting as missing.
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The subtitle local is passed before title, matching the constructor order tvSubtitle,
      // tvTitle. Because both are AppCompatTextView, a swap would still compile.
      return new AppUpdateLayoutBinding((LinearLayout) rootView, closeButton, updateButton, subtitle, title);
    }
    // Reached only through a break. If btn_update is absent, for example, the message names
    // btn_update, and tv_subtitle and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
