/*
 * Gives typed access to one amount row of an order card: a LinearLayout root holding an icon and
 * two text views. inflate builds the row from its layout resource and always passes the new root
 * to bind, while bind can also wrap a row that already exists. Either way, each child is looked up
 * once and kept in a final field. Only the three-argument inflate exists for this layout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for include_order_history_amount: one amount row (icon, title, price) of an order card.
 */
public final class IncludeOrderHistoryAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvPriceText;

  private IncludeOrderHistoryAmountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitleText, @NonNull TextView tvPriceText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitleText = tvTitleText;
    this.tvPriceText = tvPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderHistoryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, only supplies layout
    // parameters, and the root is added below when asked.
    View root = inflater.inflate(R.layout.include_order_history_amount, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderHistoryAmountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new IncludeOrderHistoryAmountBinding((LinearLayout) rootView, ivIcon, tvTitleText,
          tvPriceText);
    }
    // If tv_price_text is absent, id still holds R.id.tv_price_text, so the message ends with a
    // name of the form package:id/tv_price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
