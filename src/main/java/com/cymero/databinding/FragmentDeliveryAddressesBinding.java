/*
 * Resolves the delivery addresses screen under a FrameLayout root: four included sub-layouts, each
 * wrapped in its own binding, and one emptyState FrameLayout. bind finds each included root by id
 * and passes it to that sub-layout's bind. A complete result therefore means every nested bind
 * returned without throwing. The class only keeps the references; deciding which sub-layout to
 * show, hide or fill is left to the code holding this object.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class FragmentDeliveryAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeliveryAddressesLayoutBinding deliveryAddressesList;

  @NonNull
  public final CheckoutDeliveryDisablePlaceholderLayoutBinding disableDeliveryLayout;

  @NonNull
  public final CheckoutDeliveryEmptyAddressListPlaceholderLayoutBinding emptyDeliveryLayout;

  /**
   * The only direct child view; the other four fields are nested bindings.
   */
  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final CheckoutDeliveryRedirectLayoutBinding layoutDeliveryRedirect;

  private FragmentDeliveryAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull DeliveryAddressesLayoutBinding deliveryAddressesList,
      @NonNull CheckoutDeliveryDisablePlaceholderLayoutBinding disableDeliveryLayout,
      @NonNull CheckoutDeliveryEmptyAddressListPlaceholderLayoutBinding emptyDeliveryLayout,
      @NonNull FrameLayout emptyState,
      @NonNull CheckoutDeliveryRedirectLayoutBinding layoutDeliveryRedirect) {
    this.rootView = rootView;
    this.deliveryAddressesList = deliveryAddressesList;
    this.disableDeliveryLayout = disableDeliveryLayout;
    this.emptyDeliveryLayout = emptyDeliveryLayout;
    this.emptyState = emptyState;
    this.layoutDeliveryRedirect = layoutDeliveryRedirect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The block below adds the root when asked, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deliveryAddressesList;
      // The included view is found as a plain View; only its presence is checked here before it
      // goes to the nested bind.
      View deliveryAddressesList = rootView.findViewById(id);
      if (deliveryAddressesList == null) {
        break missingId;
      }
      // If a nested bind throws, this method stops before the later ids are checked, so each call
      // reports at most one problem.
      DeliveryAddressesLayoutBinding binding_deliveryAddressesList = DeliveryAddressesLayoutBinding.bind(deliveryAddressesList);

      id = R.id.disableDeliveryLayout;
      View disableDeliveryLayout = rootView.findViewById(id);
      if (disableDeliveryLayout == null) {
        break missingId;
      }
      CheckoutDeliveryDisablePlaceholderLayoutBinding binding_disableDeliveryLayout = CheckoutDeliveryDisablePlaceholderLayoutBinding.bind(disableDeliveryLayout);

      id = R.id.emptyDeliveryLayout;
      View emptyDeliveryLayout = rootView.findViewById(id);
      if (emptyDeliveryLayout == null) {
        break missingId;
      }
      CheckoutDeliveryEmptyAddressListPlaceholderLayoutBinding binding_emptyDeliveryLayout = CheckoutDeliveryEmptyAddressListPlaceholderLayoutBinding.bind(emptyDeliveryLayout);

      id = R.id.emptyState;
      FrameLayout emptyState = (FrameLayout) rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.layout_delivery_redirect;
      View layoutDeliveryRedirect = rootView.findViewById(id);
      if (layoutDeliveryRedirect == null) {
        break missingId;
      }
      CheckoutDeliveryRedirectLayoutBinding binding_layoutDeliveryRedirect = CheckoutDeliveryRedirectLayoutBinding.bind(layoutDeliveryRedirect);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDeliveryAddressesBinding((FrameLayout) rootView,
          binding_deliveryAddressesList, binding_disableDeliveryLayout,
          binding_emptyDeliveryLayout, emptyState, binding_layoutDeliveryRedirect);
    }
    // The message is built from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
