package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutMapListCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final AppCompatTextView cityNameText;

  /**
   * rootView and cityContainer are both LinearLayout and come first and second. Swapping them
   * compiles, and getRoot() would then return the container.
   */
  public CheckoutMapListCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityContainer, @NonNull AppCompatTextView cityNameText) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.cityNameText = cityNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapListCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapListCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_map_list_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapListCityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.city_container;
      LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_name_text;
      AppCompatTextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      return new CheckoutMapListCityItemBinding((LinearLayout) rootView, cityContainer,
          cityNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
