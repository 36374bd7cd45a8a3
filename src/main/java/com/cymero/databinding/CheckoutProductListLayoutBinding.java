/*
 * Binds checkout_product_list_layout, a LinearLayout root holding an AppCompatTextView and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which finds the two children
 * by id in order and throws, naming the first absent one, so a returned binding always has both.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clearCart;

  /**
   * Only the RecyclerView reference is held; this binding attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView productListRecycler;

  private CheckoutProductListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clearCart, @NonNull RecyclerView productListRecycler) {
    this.rootView = rootView;
    this.clearCart = clearCart;
    this.productListRecycler = productListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // With only two lookups, id leaves the block holding either clearCart's id or
    // productListRecycler's id, whichever was absent first.
    missingId: {
      id = R.id.clearCart;
      AppCompatTextView clearCart = rootView.findViewById(id);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.productListRecycler;
      RecyclerView productListRecycler = rootView.findViewById(id);
      if (productListRecycler == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new CheckoutProductListLayoutBinding((LinearLayout) rootView, clearCart,
          productListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
