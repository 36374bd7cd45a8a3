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

public final class CheckoutMapListStoreItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * distanceText, addressText and nameText are consecutive AppCompatTextView arguments, so a swap
   * compiles. badgeContainer comes last though it is declared first.
   */
  public CheckoutMapListStoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView nameText, @NonNull FrameLayout badgeContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapListStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapListStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.distance_text;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badge_container;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      return new CheckoutMapListStoreItemBinding((FrameLayout) rootView, distanceText, addressText,
          nameText, badgeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
