/*
 * Binds checkout_promo_code_view, a LinearLayout root holding three Buttons, a MaterialCardView,
 * an EditText and a TextView, to typed fields. Callers get a binding through inflate, which builds
 * the tree and calls bind, or by calling bind on an existing tree. bind checks the six ids in
 * field order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id, so no field of a returned binding is ever null.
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

import com.google.android.material.card.MaterialCardView;
import com.cymero.R;

public final class CheckoutPromoCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPromo;

  @NonNull
  public final Button btnPromoAuthorize;

  @NonNull
  public final Button btnPromoConditions;

  @NonNull
  public final MaterialCardView cvPromoContainer;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final TextView tvPromoError;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private CheckoutPromoCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPromo,
      @NonNull Button btnPromoAuthorize, @NonNull Button btnPromoConditions,
      @NonNull MaterialCardView cvPromoContainer, @NonNull EditText etPromo,
      @NonNull TextView tvPromoError) {
    this.rootView = rootView;
    this.btnPromo = btnPromo;
    this.btnPromoAuthorize = btnPromoAuthorize;
    this.btnPromoConditions = btnPromoConditions;
    this.cvPromoContainer = cvPromoContainer;
    this.etPromo = etPromo;
    this.tvPromoError = tvPromoError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.checkout_promo_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPromoCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.btn_promo;
      Button btnPromo = rootView.findViewById(id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.btn_promo_authorize;
      Button btnPromoAuthorize = rootView.findViewById(id);
      if (btnPromoAuthorize == null) {
        break missingId;
      }

      id = R.id.btn_promo_conditions;
      Button btnPromoConditions = rootView.findViewById(id);
      if (btnPromoConditions == null) {
        break missingId;
      }

      id = R.id.cv_promo_container;
      MaterialCardView cvPromoContainer = rootView.findViewById(id);
      if (cvPromoContainer == null) {
        break missingId;
      }

      id = R.id.et_promo;
      // The cast to EditText happens on assignment, so a view of another class under et_promo
      // throws ClassCastException instead of NullPointerException.
      EditText etPromo = rootView.findViewById(id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_error;
      TextView tvPromoError = rootView.findViewById(id);
      if (tvPromoError == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the three Button arguments share a
      // type, so a swap among them would compile but bind the wrong buttons.
      return new CheckoutPromoCodeViewBinding((LinearLayout) rootView, btnPromo, btnPromoAuthorize,
          btnPromoConditions, cvPromoContainer, etPromo, tvPromoError);
    }
    // With six checks, a layout lacking only tv_promo_error produces a message naming
    // tv_promo_error, after the first five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
