/*
 * Inflates or binds cart_choose_delivery_type_layout: a MaterialCardView root that must contain
 * the MaterialButton with id btn_choose_delivery_type. CartBottomSheetFragmentBinding uses this
 * bind for its included layout_choose_delivery view.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the choose-delivery-type card, with a card root holding its button.
 */
public final class CartChooseDeliveryTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnChooseDeliveryType;

  /**
   * Private, so bind creates every instance.
   */
  private CartChooseDeliveryTypeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnChooseDeliveryType) {
    this.rootView = rootView;
    this.btnChooseDeliveryType = btnChooseDeliveryType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartChooseDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartChooseDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the card as the returned view; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.cart_choose_delivery_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartChooseDeliveryTypeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_choose_delivery_type;
      // The search runs below the card, not on the card itself; a match that is not a
      // MaterialButton throws ClassCastException.
      MaterialButton btnChooseDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDeliveryType == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView, so binding an included view of another type
      // fails here with ClassCastException.
      return new CartChooseDeliveryTypeLayoutBinding((MaterialCardView) rootView, btnChooseDeliveryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
