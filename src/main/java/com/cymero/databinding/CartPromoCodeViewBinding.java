package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class CartPromoCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPromo;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final MaterialCardView cvPromoContainer;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final TextView messageText;

  /**
   * btnPromo, removeButton and secondaryButton are all Button and are passed in that order.
   * Swapping any two compiles, so listeners set through these fields would land on the wrong
   * button.
   */
  public CartPromoCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPromo,
      @NonNull Button removeButton, @NonNull Button secondaryButton,
      @NonNull MaterialCardView cvPromoContainer, @NonNull EditText etPromo,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.btnPromo = btnPromo;
    this.removeButton = removeButton;
    this.secondaryButton = secondaryButton;
    this.cvPromoContainer = cvPromoContainer;
    this.etPromo = etPromo;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_promo_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPromoCodeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_promo;
      Button btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.cv_promo_container;
      MaterialCardView cvPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoContainer == null) {
        break missingId;
      }

      id = R.id.et_promo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new CartPromoCodeViewBinding((LinearLayout) rootView, btnPromo, removeButton,
          secondaryButton, cvPromoContainer, etPromo, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
