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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binds the delivery address screen. It combines three nested bindings, for details, street entry
 * and street list, with containers and two progress bars.
 */
public final class FragmentEnterDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is an included layout's binding object, not a View. Use its own getRoot to reach the
   * view.
   */
  @NonNull
  public final EnterDeliveryAddressDetailsLayoutBinding detailsLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout homesContainer;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final EnterDeliveryAddressStreetLayoutBinding streetLayout;

  @NonNull
  public final EnterDeliveryAddressStreetsListLayoutBinding streetsListLayout;

  @NonNull
  public final LinearLayout streetsContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar topProgressBar;

  /**
   * The two ProgressBars are topProgressBar, then bottomProgressBar. The three LinearLayouts are
   * buttonsContainer, homesContainer, then streetsContainer. streetsListLayout comes before
   * streetLayout. Swaps within these same-type groups still compile.
   */
  public FragmentEnterDeliveryAddressBinding(@NonNull FrameLayout rootView,
      @NonNull EnterDeliveryAddressDetailsLayoutBinding detailsLayout,
      @NonNull AppCompatTextView titleText, @NonNull ProgressBar topProgressBar,
      @NonNull TextView errorText, @NonNull LinearLayout buttonsContainer,
      @NonNull LinearLayout homesContainer, @NonNull LinearLayout streetsContainer,
      @NonNull ProgressBar bottomProgressBar,
      @NonNull EnterDeliveryAddressStreetsListLayoutBinding streetsListLayout,
      @NonNull EnterDeliveryAddressStreetLayoutBinding streetLayout) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.errorText = errorText;
    this.homesContainer = homesContainer;
    this.bottomProgressBar = bottomProgressBar;
    this.buttonsContainer = buttonsContainer;
    this.streetLayout = streetLayout;
    this.streetsListLayout = streetsListLayout;
    this.streetsContainer = streetsContainer;
    this.titleText = titleText;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDeliveryAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      EnterDeliveryAddressDetailsLayoutBinding binding_detailsLayout = EnterDeliveryAddressDetailsLayoutBinding.bind(detailsLayout);

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.homes_container;
      LinearLayout homesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homesContainer == null) {
        break missingId;
      }

      id = R.id.streets_container;
      LinearLayout streetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress_bar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.streets_list_layout;
      View streetsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetsListLayout == null) {
        break missingId;
      }
      EnterDeliveryAddressStreetsListLayoutBinding binding_streetsListLayout = EnterDeliveryAddressStreetsListLayoutBinding.bind(streetsListLayout);

      id = R.id.street_layout;
      View streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }
      EnterDeliveryAddressStreetLayoutBinding binding_streetLayout = EnterDeliveryAddressStreetLayoutBinding.bind(streetLayout);

      return new FragmentEnterDeliveryAddressBinding((FrameLayout) rootView, binding_detailsLayout,
          titleText, topProgressBar, errorText, buttonsContainer, homesContainer, streetsContainer,
          bottomProgressBar, binding_streetsListLayout, binding_streetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
