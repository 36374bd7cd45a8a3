/*
 * Wraps an inflated checkout_pack_toggle_layout tree and holds typed references to its
 * LinearLayout root and five child views, so callers need no findViewById calls of their own. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The fields
 * are final and are set only in the private constructor.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cymero.R;

public final class CheckoutPackToggleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameWithPriceLayout;

  @NonNull
  public final SwitchMaterial packSwitch;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  private CheckoutPackToggleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nameWithPriceLayout, @NonNull SwitchMaterial packSwitch,
      @NonNull ImageView packageImage, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productPrice) {
    this.rootView = rootView;
    this.nameWithPriceLayout = nameWithPriceLayout;
    this.packSwitch = packSwitch;
    this.packageImage = packageImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPackToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPackToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_pack_toggle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPackToggleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.nameWithPriceLayout;
      LinearLayout nameWithPriceLayout = rootView.findViewById(id);
      if (nameWithPriceLayout == null) {
        break missingId;
      }

      id = R.id.packSwitch;
      SwitchMaterial packSwitch = rootView.findViewById(id);
      if (packSwitch == null) {
        break missingId;
      }

      id = R.id.packageImage;
      ImageView packageImage = rootView.findViewById(id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException even if all five children were found.
      return new CheckoutPackToggleLayoutBinding((LinearLayout) rootView, nameWithPriceLayout,
          packSwitch, packageImage, productName, productPrice);
    }
    // Lookups run in field order, so if both packSwitch and productPrice are absent, id still
    // holds packSwitch's id and only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
