package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binds the receipt confirmation layout, whose root is a NestedScrollView, so the whole content
 * scrolls as one.
 */
public final class FragmentReceiptConfirmationMvpBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final View divider;

  /**
   * Stores the six views exactly as passed. Divider is typed as a plain View because only its base
   * View behaviour is used.
   */
  public FragmentReceiptConfirmationMvpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton primaryButton, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView titleText, @NonNull Button secondaryButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The scroll view itself is the root handed to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentReceiptConfirmationMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptConfirmationMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receipt_confirmation_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptConfirmationMvpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentReceiptConfirmationMvpBinding((NestedScrollView) rootView, primaryButton,
          closeButton, titleText, secondaryButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
