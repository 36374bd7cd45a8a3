/*
 * Binds checkout_map_stores_search_layout, a ConstraintLayout root holding a text input and an
 * ImageView. inflate creates the row and passes it to bind. bind finds store_input and then
 * btn_close_map_stores_list, throwing NullPointerException for the first one missing.
 * CheckoutMapListFragmentBinding.bind calls this bind on the view it finds under
 * store_search_input.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import ru.cymero.kfc_delivery.R;

/**
 * Binds the store search row: the search input and its close button.
 */
public final class CheckoutMapStoresSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText storeInput;

  @NonNull
  public final ImageView btnCloseMapStoresList;

  /**
   * Public, so bind is not the only way to build one.
   */
  public CheckoutMapStoresSearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText storeInput, @NonNull ImageView btnCloseMapStoresList) {
    this.rootView = rootView;
    this.storeInput = storeInput;
    this.btnCloseMapStoresList = btnCloseMapStoresList;
  }

  /**
   * Returns ConstraintLayout directly, unlike several bindings here that declare View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMapStoresSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapStoresSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is for layout params only; attaching happens via addView when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_map_stores_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapStoresSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return, leaving id on the view that was not found.
    missingId: {
      id = R.id.store_input;
      TextInputEditText storeInput = ViewBindings.findChildViewById(rootView, id);
      if (storeInput == null) {
        break missingId;
      }

      id = R.id.btn_close_map_stores_list;
      ImageView btnCloseMapStoresList = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMapStoresList == null) {
        break missingId;
      }

      // ClassCastException here if the included root is not a ConstraintLayout.
      return new CheckoutMapStoresSearchLayoutBinding((ConstraintLayout) rootView, storeInput, btnCloseMapStoresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
