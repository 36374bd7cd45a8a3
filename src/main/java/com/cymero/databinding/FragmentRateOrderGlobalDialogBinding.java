package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.order.RateView;

/**
 * Binds the order rating dialog around a RateView, with title, subtitle, hint and close controls.
 */
public final class FragmentRateOrderGlobalDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * hintText, subtitleText and titleText are all TextView and arrive in that order. Swapping them
   * still compiles. The two ConstraintLayouts are the root, then contentContainer.
   */
  public FragmentRateOrderGlobalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView closeIcon,
      @NonNull RateView rateView, @NonNull TextView hintText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.closeIcon = closeIcon;
    this.rateView = rateView;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
