/*
 * Keeps references to the promo code views of cart_promo_code_view: a card container, the code
 * input, three buttons and an error text under a LinearLayout root. inflate inflates the layout
 * and hands the root to bind. bind looks up the six children by id in declaration order and throws
 * NullPointerException naming the first missing one, so an instance exists only when all six were
 * found.
 */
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

/**
 * Binding for the promo code field, with a linear layout root: the card with the code input and its button,
 * the error text, and the conditions and authorize buttons.
 */
public final class CartPromoCodeViewBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root of another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvPromoContainer;

  @NonNull
  public final EditText etPromo;

  /**
   * btnPromo, btnPromoConditions and btnPromoAuthorize are all Button, so the compiler cannot
   * catch them being passed in the wrong order to the constructor.
   */
  @NonNull
  public final Button btnPromo;

  @NonNull
  public final TextView tvPromoError;

  @NonNull
  public final Button btnPromoConditions;

  @NonNull
  public final Button btnPromoAuthorize;

  /**
   * Private; instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private CartPromoCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPromoContainer,
      @NonNull EditText etPromo,
      @NonNull Button btnPromo,
      @NonNull TextView tvPromoError,
      @NonNull Button btnPromoConditions,
      @NonNull Button btnPromoAuthorize) {
    this.rootView = rootView;
    this.cvPromoContainer = cvPromoContainer;
    this.etPromo = etPromo;
    this.btnPromo = btnPromo;
    this.tvPromoError = tvPromoError;
    this.btnPromoConditions = btnPromoConditions;
    this.btnPromoAuthorize = btnPromoAuthorize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView attaches the root when attachToParent is
    // true, which needs a non-null parent.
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
    // Lookups run in field order, so when several views are absent the message names the first of
    // them; for example, missing both et_promo and btn_promo reports et_promo.
    missingId: {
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

      id = R.id.btn_promo;
      Button btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_error;
      TextView tvPromoError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoError == null) {
        break missingId;
      }

      id = R.id.btn_promo_conditions;
      Button btnPromoConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoConditions == null) {
        break missingId;
      }

      id = R.id.btn_promo_authorize;
      Button btnPromoAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoAuthorize == null) {
        break missingId;
      }

      return new CartPromoCodeViewBinding((LinearLayout) rootView, cvPromoContainer, etPromo, btnPromo, tvPromoError, btnPromoConditions, btnPromoAuthorize);
    }
    // After a break, id holds the resource id that was not found, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
