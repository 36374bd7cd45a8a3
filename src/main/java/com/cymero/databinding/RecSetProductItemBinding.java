/*
 * Binds rec_set_product_item: a ConstraintLayout root with a CheckBox, an AppCompatImageView and
 * five AppCompatTextViews. inflate creates the tree and calls bind, which resolves seven ids in a
 * fixed order and passes them to the constructor in that order. Any absent id ends bind with an
 * exception, so no instance holds a partial set of views.
 */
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

public final class RecSetProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRecSetProductSelected;

  @NonNull
  public final AppCompatImageView ivRecSetProductImage;

  /**
   * The five AppCompatTextView fields share one type, so swapping two in the constructor call
   * compiles and binds each field to the other's view; the argument order in bind is what keeps
   * them matched.
   */
  @NonNull
  public final AppCompatTextView tvRecSetEditProduct;

  @NonNull
  public final AppCompatTextView tvRecSetProductTitle;

  @NonNull
  public final AppCompatTextView tvModifiersToAdd;

  @NonNull
  public final AppCompatTextView tvRecSetProductPrice;

  @NonNull
  public final AppCompatTextView tvIngredientsToRemove;

  /**
   * checkbox is stored in cbRecSetProductSelected and imageView in ivRecSetProductImage; the other
   * parameters match their fields by name.
   */
  public RecSetProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvRecSetEditProduct,
      @NonNull AppCompatTextView tvRecSetProductTitle, @NonNull AppCompatTextView tvModifiersToAdd,
      @NonNull AppCompatTextView tvRecSetProductPrice, @NonNull AppCompatTextView tvIngredientsToRemove) {
    this.rootView = rootView;
    this.cbRecSetProductSelected = checkbox;
    this.ivRecSetProductImage = imageView;
    this.tvRecSetEditProduct = tvRecSetEditProduct;
    this.tvRecSetProductTitle = tvRecSetProductTitle;
    this.tvModifiersToAdd = tvModifiersToAdd;
    this.tvRecSetProductPrice = tvRecSetProductPrice;
    this.tvIngredientsToRemove = tvIngredientsToRemove;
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
    // Parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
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
      // Checked first, so a layout missing the checkbox and any text view reports
      // cb_rec_set_product_selected.
      id = R.id.cb_rec_set_product_selected;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_rec_set_product_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_rec_set_edit_product;
      AppCompatTextView tvRecSetEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRecSetEditProduct == null) {
        break missingId;
      }

      id = R.id.tv_rec_set_product_title;
      AppCompatTextView tvRecSetProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecSetProductTitle == null) {
        break missingId;
      }

      // tv_modifiers_to_add sits between the title and price lookups; its place in this sequence
      // decides which id is reported when several are missing.
      id = R.id.tv_modifiers_to_add;
      AppCompatTextView tvModifiersToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiersToAdd == null) {
        break missingId;
      }

      id = R.id.tv_rec_set_product_price;
      AppCompatTextView tvRecSetProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecSetProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_to_remove;
      AppCompatTextView tvIngredientsToRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsToRemove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new RecSetProductItemBinding((ConstraintLayout) rootView, checkbox, imageView,
          tvRecSetEditProduct, tvRecSetProductTitle, tvModifiersToAdd, tvRecSetProductPrice, tvIngredientsToRemove);
    }
    // If only tv_ingredients_to_remove is missing, the first six lookups succeed and the message
    // names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
