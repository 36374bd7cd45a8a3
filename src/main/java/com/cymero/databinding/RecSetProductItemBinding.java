package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public static RecSetProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecSetProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rec_set_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecSetProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kcal_text;
      AppCompatTextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      AppCompatTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.weight_text;
      AppCompatTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      return new RecSetProductItemBinding((ConstraintLayout) rootView, checkbox, imageView,
          kcalText, nameText, oldPriceText, priceText, weightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
