/*
 * Binds one city row of checkout_map_list_city_item: the LinearLayout root, an inner LinearLayout
 * and the title text. inflate creates the row and passes its root to bind. bind finds city_layout
 * and then city_title, and throws NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class CheckoutMapListCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cityLayout;

  /**
   * The only text view here; bind looks it up after cityLayout.
   */
  @NonNull
  public final AppCompatTextView cityTitle;

  /**
   * rootView and cityLayout are both LinearLayout and come first and second. Swapping them
   * compiles, and getRoot() would then return the container.
   */
  public CheckoutMapListCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityLayout, @NonNull AppCompatTextView cityTitle) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityTitle = cityTitle;
  }

  /**
   * Typed View; rootView keeps the LinearLayout type.
   */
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
    // Inflates with the parent for layout params; addView attaches only when asked, which then
    // needs a non-null parent.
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
      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_title;
      AppCompatTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // Passes rootView first and cityLayout second, matching the constructor's parameter order.
      return new CheckoutMapListCityItemBinding((LinearLayout) rootView, cityLayout,
          cityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
