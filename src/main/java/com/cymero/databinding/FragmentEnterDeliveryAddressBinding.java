/*
 * Builds one binding for the delivery address screen by finding fourteen children under a
 * FrameLayout root. Seven of them are included layouts, each wrapped in its own binding through
 * that class's bind. The other seven are plain views: a container, two text views, two
 * saved-address layouts and two progress bars. inflate builds the tree from
 * fragment_enter_delivery_address and calls bind, which walks the ids in a fixed order and throws
 * at the first gap, or lets a nested bind's exception propagate.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cymero.kfc_delivery.R;

/**
 * Binds the delivery address screen: the street input, the predictions list and the address details (included layouts), the message and error texts, the saved addresses block and the loaders.
 */
public final class FragmentEnterDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The included address details layout, wrapped by EnterDeliveryAddressDetailsLayoutBinding.
   */
  @NonNull
  public final EnterDeliveryAddressDetailsLayoutBinding address;

  /**
   * Its bind requires delivery_streets_list and empty_streets_message inside the include, in
   * addition to predictions_list here.
   */
  @NonNull
  public final EnterDeliveryAddressStreetsListLayoutBinding predictionsList;

  /**
   * Its bind requires street_container, tv_delivery_address_lbl, street_input and
   * btn_close_enter_delivery_address inside the include.
   */
  @NonNull
  public final EnterDeliveryAddressStreetLayoutBinding streetInputLayout;

  /**
   * A binding class, not a Toolbar view: the include with id toolbar is wrapped by
   * EnterDeliveryAddressToolbarLayoutBinding.
   */
  @NonNull
  public final EnterDeliveryAddressToolbarLayoutBinding toolbar;

  @NonNull
  public final LinearLayout enterDelivery;

  /**
   * addressInputErrorView and deliveryMessageTextView are both TextViews, so only their ids tell
   * them apart.
   */
  @NonNull
  public final TextView addressInputErrorView;

  @NonNull
  public final TextView deliveryMessageTextView;

  /**
   * llMyAddressesView and llMyAddressesContainer are both LinearLayouts found by separate ids.
   */
  @NonNull
  public final LinearLayout llMyAddressesView;

  @NonNull
  public final LinearLayout llMyAddressesContainer;

  /**
   * Two ProgressBars are bound: pbMyAddressLoader and addressLoader, each under its own id.
   */
  @NonNull
  public final ProgressBar pbMyAddressLoader;

  @NonNull
  public final ProgressBar addressLoader;

  /**
   * The last three fields wrap included layouts through the Checkout binding classes.
   */
  @NonNull
  public final CheckoutDeliveryRedirectLayoutBinding layoutDeliveryRedirect;

  @NonNull
  public final CheckoutNoDeliveryLayoutBinding noDeliveryLayout;

  @NonNull
  public final CheckoutDeliveryMessageLayoutBinding deliveryMessageLayout;

  /**
   * Positions follow the field order, but several types repeat: two TextViews, three LinearLayouts
   * and two ProgressBars, so a swap among them would compile.
   */
  public FragmentEnterDeliveryAddressBinding(@NonNull FrameLayout rootView, @NonNull EnterDeliveryAddressDetailsLayoutBinding address, @NonNull EnterDeliveryAddressStreetsListLayoutBinding predictionsList, @NonNull EnterDeliveryAddressStreetLayoutBinding streetInputLayout, @NonNull EnterDeliveryAddressToolbarLayoutBinding toolbar, @NonNull LinearLayout enterDelivery, @NonNull TextView addressInputErrorView, @NonNull TextView deliveryMessageTextView, @NonNull LinearLayout llMyAddressesView, @NonNull LinearLayout llMyAddressesContainer, @NonNull ProgressBar pbMyAddressLoader, @NonNull ProgressBar addressLoader,
      @NonNull CheckoutDeliveryRedirectLayoutBinding layoutDeliveryRedirect, @NonNull CheckoutNoDeliveryLayoutBinding noDeliveryLayout,
      @NonNull CheckoutDeliveryMessageLayoutBinding deliveryMessageLayout) {
    this.rootView = rootView;
    this.address = address;
    this.predictionsList = predictionsList;
    this.streetInputLayout = streetInputLayout;
    this.toolbar = toolbar;
    this.enterDelivery = enterDelivery;
    this.addressInputErrorView = addressInputErrorView;
    this.deliveryMessageTextView = deliveryMessageTextView;
    this.llMyAddressesView = llMyAddressesView;
    this.llMyAddressesContainer = llMyAddressesContainer;
    this.pbMyAddressLoader = pbMyAddressLoader;
    this.addressLoader = addressLoader;
    this.layoutDeliveryRedirect = layoutDeliveryRedirect;
    this.noDeliveryLayout = noDeliveryLayout;
    this.deliveryMessageLayout = deliveryMessageLayout;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the root's concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only provides layout params; the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_enter_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      // For includes, only the include's root is found here, as View; the nested bind on the next
      // line checks the views inside it.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates immediately, so none of the later ids are
      // looked up.
      EnterDeliveryAddressDetailsLayoutBinding binding_address = EnterDeliveryAddressDetailsLayoutBinding.bind(address);

      id = R.id.predictions_list;
      View predictionsList = ViewBindings.findChildViewById(rootView, id);
      if (predictionsList == null) {
        break missingId;
      }
      // If the include lacks delivery_streets_list or empty_streets_message, that bind throws
      // naming the inner id, before street_input_layout is looked up.
      EnterDeliveryAddressStreetsListLayoutBinding binding_predictionsList = EnterDeliveryAddressStreetsListLayoutBinding.bind(predictionsList);

      id = R.id.street_input_layout;
      View streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind reports one of the street row's four ids, not
      // street_input_layout.
      EnterDeliveryAddressStreetLayoutBinding binding_streetInputLayout = EnterDeliveryAddressStreetLayoutBinding.bind(streetInputLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EnterDeliveryAddressToolbarLayoutBinding binding_toolbar = EnterDeliveryAddressToolbarLayoutBinding.bind(toolbar);

      // The first plain-view lookup; it is reached only after all four includes have bound.
      id = R.id.enter_delivery;
      LinearLayout enterDelivery = ViewBindings.findChildViewById(rootView, id);
      if (enterDelivery == null) {
        break missingId;
      }

      // The two TextView lookups: the error view first, then the delivery message view.
      id = R.id.address_input_error_view;
      TextView addressInputErrorView = ViewBindings.findChildViewById(rootView, id);
      if (addressInputErrorView == null) {
        break missingId;
      }

      id = R.id.delivery_message_text_view;
      TextView deliveryMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessageTextView == null) {
        break missingId;
      }

      id = R.id.ll_my_addresses_view;
      LinearLayout llMyAddressesView = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddressesView == null) {
        break missingId;
      }

      id = R.id.ll_my_addresses_container;
      LinearLayout llMyAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddressesContainer == null) {
        break missingId;
      }

      // Both progress bars are cast to ProgressBar at assignment, so a view of another class under
      // either id throws ClassCastException.
      id = R.id.pb_my_address_loader;
      ProgressBar pbMyAddressLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMyAddressLoader == null) {
        break missingId;
      }

      id = R.id.address_loader;
      ProgressBar addressLoader = ViewBindings.findChildViewById(rootView, id);
      if (addressLoader == null) {
        break missingId;
      }

      // The three Checkout includes are bound last, each through its own class's bind.
      id = R.id.layout_delivery_redirect;
      View layoutDeliveryRedirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryRedirect == null) {
        break missingId;
      }
      CheckoutDeliveryRedirectLayoutBinding binding_layoutDeliveryRedirect = CheckoutDeliveryRedirectLayoutBinding.bind(layoutDeliveryRedirect);

      id = R.id.no_delivery_layout;
      View noDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryLayout == null) {
        break missingId;
      }
      CheckoutNoDeliveryLayoutBinding binding_noDeliveryLayout = CheckoutNoDeliveryLayoutBinding.bind(noDeliveryLayout);

      id = R.id.delivery_message_layout;
      View deliveryMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessageLayout == null) {
        break missingId;
      }
      CheckoutDeliveryMessageLayoutBinding binding_deliveryMessageLayout = CheckoutDeliveryMessageLayoutBinding.bind(deliveryMessageLayout);

      // Every argument is either a nested binding or a view already checked for null; the root
      // cast throws if the layout root is not a FrameLayout.
      return new FragmentEnterDeliveryAddressBinding((FrameLayout) rootView, binding_address, binding_predictionsList, binding_streetInputLayout, binding_toolbar, enterDelivery, addressInputErrorView, deliveryMessageTextView, llMyAddressesView, llMyAddressesContainer, pbMyAddressLoader, addressLoader, binding_layoutDeliveryRedirect, binding_noDeliveryLayout, binding_deliveryMessageLayout);
    }
    // Example: if address_loader is missing, the includes and earlier views all bind, id holds
    // R.id.address_loader, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
