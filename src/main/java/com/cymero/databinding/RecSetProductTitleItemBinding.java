/*
 * Binds rec_set_product_title_item: a ConstraintLayout root with one TextView. inflate creates the
 * tree and calls bind, which requires tv_products_title and wraps it with the root.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class RecSetProductTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed TextView; a view of another class at that id makes the lookup's assignment throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TextView tvProductsTitle;

  /**
   * nameText is stored in tvProductsTitle.
   */
  public RecSetProductTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.tvProductsTitle = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecSetProductTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecSetProductTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rec_set_product_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecSetProductTitleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The only lookup, so any failure names tv_products_title.
      id = R.id.tv_products_title;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new RecSetProductTitleItemBinding((ConstraintLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
