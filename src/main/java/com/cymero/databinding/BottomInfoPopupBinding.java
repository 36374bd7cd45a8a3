/*
 * Inflates or binds bottom_info_popup: a FrameLayout root with a CardView found by id
 * cvInfoContainer, two AppCompatTextViews and an AppCompatImageView. The two-argument inflate
 * delegates to bind. The one-argument inflate inflates with no parent and runs its own copy of the
 * lookups on the new root. Each path throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class BottomInfoPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatTextView detailsMessage;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView toastIcon;

  /**
   * Public constructor that only stores the root and the four children. Within this class, bind
   * and the one-argument inflate call it.
   */
  public BottomInfoPopupBinding(@NonNull FrameLayout rootView, @NonNull CardView container,
      @NonNull AppCompatTextView detailsMessage, @NonNull AppCompatTextView message,
      @NonNull AppCompatImageView toastIcon) {
    this.rootView = rootView;
    this.container = container;
    this.detailsMessage = detailsMessage;
    this.message = message;
    this.toastIcon = toastIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater. The lookups then
    // run here on this root instead of going through bind.
    View root = inflater.inflate(R.layout.bottom_info_popup, null, false);
    // Uses the same labelled block as bind: id tracks the current lookup so the throw after the
    // block can name it.
    int id;
    missingId: {
      id = R.id.cvInfoContainer;
      CardView container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details_message;
      AppCompatTextView detailsMessage = ViewBindings.findChildViewById(root, id);
      if (detailsMessage == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_icon;
      AppCompatImageView toastIcon = ViewBindings.findChildViewById(root, id);
      if (toastIcon == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new BottomInfoPopupBinding((FrameLayout) root, container, detailsMessage, message,
          toastIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view, which is what bind needs;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.bottom_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInfoPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If cvInfoContainer is absent, the message names it even when later views are also absent.
      id = R.id.cvInfoContainer;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details_message;
      AppCompatTextView detailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailsMessage == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_icon;
      AppCompatImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      return new BottomInfoPopupBinding((FrameLayout) rootView, container, detailsMessage, message,
          toastIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
