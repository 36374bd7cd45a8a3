/*
 * Binds the fragment_receipt_confirmation_mvp layout, whose root is a NestedScrollView, to five
 * descendant views: two buttons of different classes, a close ImageButton, a title text and a
 * plain gradient View. The inflate overloads inflate detached, optionally add the root to the
 * given parent, and hand it to bind. bind looks up every child and either returns a fully
 * populated binding or throws naming the first absent id.
 */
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

public final class FragmentReceiptConfirmationMvpBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as android.widget.Button; bind assigns whatever view carries R.id.ib_expand_message, so
   * a view of an incompatible class there fails with ClassCastException.
   */
  @NonNull
  public final Button ibExpandMessage;

  /**
   * Held as a plain View, so any view class under R.id.view_gradient satisfies bind.
   */
  @NonNull
  public final View viewGradient;

  public FragmentReceiptConfirmationMvpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton okButton, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView titleText, @NonNull Button ibExpandMessage,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.ibExpandMessage = ibExpandMessage;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptConfirmationMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptConfirmationMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and a null parent with
    // attachToParent true fails at addView.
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
    // Lookups run in field order ok_button, close_button, title_text, ib_expand_message,
    // view_gradient; only the first missing one is reported, even if later ones are also absent.
    missingId: {
      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      id = R.id.ib_expand_message;
      Button ibExpandMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandMessage == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all five children were found, so a wrong
      // root class surfaces as ClassCastException here, not as a missing id.
      return new FragmentReceiptConfirmationMvpBinding((NestedScrollView) rootView, okButton,
          closeButton, titleText, ibExpandMessage, viewGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
