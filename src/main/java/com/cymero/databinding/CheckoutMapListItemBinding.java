/*
 * Binds one list item of the checkout map list, a LinearLayout root with restaurant name, address
 * and opening-time texts, to typed fields. The inflate overloads inflate the item and call bind,
 * which finds the three texts by id and reuses the root itself as itemLayout. A missing text
 * throws NullPointerException naming its id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  /**
   * The same object as the root; bind stores the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView openTimeText;

  @NonNull
  public final AppCompatTextView restaurantName;

  private CheckoutMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatTextView openTimeText, @NonNull AppCompatTextView restaurantName) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.itemLayout = itemLayout;
    this.openTimeText = openTimeText;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root; addView attaches it only when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.checkout_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup exits this block with id holding that lookup's id.
    missingId: {
      id = R.id.addressText;
      // addressText is checked first, so if it and restaurantName are both absent, only
      // addressText appears in the message.
      AppCompatTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout, even when addressText was found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.openTimeText;
      AppCompatTextView openTimeText = rootView.findViewById(id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      AppCompatTextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      // Both the root and itemLayout are the same LinearLayout instance.
      return new CheckoutMapListItemBinding((LinearLayout) rootView, addressText, itemLayout,
          openTimeText, restaurantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
