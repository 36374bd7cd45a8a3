/*
 * Binds checkout_cart_item_modifier, a LinearLayout root with five text views. inflate inflates
 * the layout and hands the root to bind. bind finds the five children by id, throws
 * NullPointerException naming the first one missing, and otherwise builds the binding through the
 * public constructor.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutCartItemModifierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvModifierTitle;

  @NonNull
  public final TextView tvModifierTypeTitle;

  @NonNull
  public final TextView tvModifiersListText;

  /**
   * All five child parameters are TextView, so any two can be swapped without a compile error;
   * bind passes them in the order name, price, modifier title, modifier type title, modifiers list
   * text.
   */
  public CheckoutCartItemModifierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView tvModifierTitle,
      @NonNull TextView tvModifierTypeTitle, @NonNull TextView tvModifiersListText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tvModifierTitle = tvModifierTitle;
    this.tvModifierTypeTitle = tvModifierTypeTitle;
    this.tvModifiersListText = tvModifiersListText;
  }

  /**
   * Typed View, not LinearLayout; use rootView when LinearLayout methods are needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCartItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCartItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens by addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.checkout_cart_item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCartItemModifierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, such as
    // price_text when only name_text was found.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_modifier_title;
      TextView tvModifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierTitle == null) {
        break missingId;
      }

      id = R.id.tv_modifier_type_title;
      TextView tvModifierTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_modifiers_list_text;
      TextView tvModifiersListText = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiersListText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException.
      return new CheckoutCartItemModifierBinding((LinearLayout) rootView, nameText, priceText,
          tvModifierTitle, tvModifierTypeTitle, tvModifiersListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
