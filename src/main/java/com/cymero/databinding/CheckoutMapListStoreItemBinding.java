/*
 * Binds one restaurant row of checkout_map_list_store_item. inflate creates the row and passes its
 * root to bind. bind finds the mask frame and three text views by id in constructor order and
 * throws NullPointerException naming the first missing one; the private constructor runs only
 * after all four are found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for one restaurant row of the map list, with a frame layout root: the clickable mask over the row, the
 * restaurant name, its address and its opening-time text.
 */
public final class CheckoutMapListStoreItemBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Also a FrameLayout, found by store_item_color_mask below the root and therefore a separate
   * view from rootView.
   */
  @NonNull
  public final FrameLayout storeItemColorMask;

  /**
   * restaurantName, addressText and openTimeText are three AppCompatTextView arguments in a row;
   * their order in bind's call is the only thing pairing ids with fields.
   */
  @NonNull
  public final AppCompatTextView restaurantName;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView openTimeText;

  private CheckoutMapListStoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storeItemColorMask,
      @NonNull AppCompatTextView restaurantName,
      @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView openTimeText) {
    this.rootView = rootView;
    this.storeItemColorMask = storeItemColorMask;
    this.restaurantName = restaurantName;
    this.addressText = addressText;
    this.openTimeText = openTimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapListStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapListStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params; addView attaches only when attachToParent is
    // true, and a null parent then fails.
    View root = inflater.inflate(R.layout.checkout_map_list_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapListStoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view, for instance
    // open_time_text when the first three were found.
    missingId: {
      id = R.id.store_item_color_mask;
      FrameLayout storeItemColorMask = ViewBindings.findChildViewById(rootView, id);
      if (storeItemColorMask == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      AppCompatTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.open_time_text;
      AppCompatTextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      return new CheckoutMapListStoreItemBinding((FrameLayout) rootView, storeItemColorMask, restaurantName, addressText, openTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
