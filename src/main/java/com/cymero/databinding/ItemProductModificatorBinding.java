/*
 * Binding for item_product_modificator, whose root is a ProductModificatorView exposed under two
 * field names. The two-argument inflate builds the binding directly from the inflated root and
 * never attaches it. The single-argument inflate goes through the three-argument overload, which
 * can attach the root and then calls bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.modules.product.presentation.ui.view.ProductModificatorView;

import ru.cymero.kfc_delivery.R;

public final class ItemProductModificatorBinding implements ViewBinding {
  @NonNull
  public final ProductModificatorView rootView;

  @NonNull
  public final ProductModificatorView modificatorView;

  /**
   * The one view is stored twice, so rootView and modificatorView are always the same object.
   */
  public ItemProductModificatorBinding(@NonNull ProductModificatorView rootView) {
    this.rootView = rootView;
    this.modificatorView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses the parent only for layout params and never attaches; it skips bind but repeats its null
   * check and cast.
   */
  @NonNull
  public static ItemProductModificatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_product_modificator, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    ProductModificatorView view = (ProductModificatorView) root;
    return new ItemProductModificatorBinding(view);
  }

  @NonNull
  public static ItemProductModificatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductModificatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_modificator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductModificatorBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException naming rootView; a root of another class fails at the
    // ProductModificatorView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemProductModificatorBinding((ProductModificatorView) rootView);
  }
}
