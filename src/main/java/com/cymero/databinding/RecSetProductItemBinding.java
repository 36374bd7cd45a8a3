package com.cymero.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one product row of a rec set. It has a check box, an image, the name, weight,
 * kcal, price and old price.
 */
public final class RecSetProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView kcalText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView weightText;

  /**
   * Two parameter names differ from their fields: checkbox is stored in checkBox and imageView is
   * stored in image. The five text views share a type, so their order must match.
   */
  public RecSetProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView kcalText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView oldPriceText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView weightText) {
    this.rootView = rootView;
    this.checkBox = checkbox;
    this.image = imageView;
    this.kcalText = kcalText;
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
