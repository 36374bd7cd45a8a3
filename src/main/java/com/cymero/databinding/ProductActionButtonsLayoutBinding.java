package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the product action row.
 */
public final class ProductActionButtonsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView label;

  /**
   * The parameter names differ from the field names: addToCartButton is stored in actionButton and
   * finalPriceLabel is stored in label.
   */
  public ProductActionButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView finalPriceLabel) {
    this.rootView = rootView;
    this.actionButton = addToCartButton;
    this.buttonsContainer = buttonsContainer;
    this.label = finalPriceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
