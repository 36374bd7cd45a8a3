package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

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
}
