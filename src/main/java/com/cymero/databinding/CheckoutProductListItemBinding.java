/*
 * Binds the views of checkout_product_list_item, whose root is a FrameLayout, to seventeen typed
 * public fields covering buttons, images, text views, nested layouts and a switch. inflate builds
 * the tree and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each id in the same order as the fields. It constructs the binding only
 * once all seventeen are found; otherwise it throws, naming the first missing id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;

public final class CheckoutProductListItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other checkout bindings, this root is a FrameLayout, and
   * getRoot returns it typed as such.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Declared as a plain View, so any view class the layout uses for inactive_item_view is
   * accepted; every other field needs a view of its declared class or a subclass.
   */
  @NonNull
  public final View inactiveItemView;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final LinearLayout llModifiersContainer;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final LinearLayout nameWithPriceLayout;

  @NonNull
  public final FrameLayout packSwitchLayout;

  @NonNull
  public final SwitchCompat packSwitchToggle;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final AppCompatTextView productCount;

  @NonNull
  public final LinearLayout productCountLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView tvPriceWithDiscount;

  @NonNull
  public final AppCompatTextView tvTemporarilyUnavailable;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CheckoutProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull View inactiveItemView,
      @NonNull LinearLayout itemLinearLayout,
      @NonNull LinearLayout llModifiersContainer, @NonNull LinearLayout llTotalPrice,
      @NonNull ImageView minusBtn, @NonNull LinearLayout nameWithPriceLayout,
      @NonNull FrameLayout packSwitchLayout, @NonNull SwitchCompat packSwitchToggle,
      @NonNull ImageView plusBtn, @NonNull AppCompatTextView productCount,
      @NonNull LinearLayout productCountLayout, @NonNull ImageView productImage,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView tvPriceWithDiscount,
      @NonNull AppCompatTextView tvTemporarilyUnavailable) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.inactiveItemView = inactiveItemView;
    this.itemLinearLayout = itemLinearLayout;
    this.llModifiersContainer = llModifiersContainer;
    this.llTotalPrice = llTotalPrice;
    this.minusBtn = minusBtn;
    this.nameWithPriceLayout = nameWithPriceLayout;
    this.packSwitchLayout = packSwitchLayout;
    this.packSwitchToggle = packSwitchToggle;
    this.plusBtn = plusBtn;
    this.productCount = productCount;
    this.productCountLayout = productCountLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvPriceWithDiscount = tvPriceWithDiscount;
    this.tvTemporarilyUnavailable = tvTemporarilyUnavailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, because attachToRoot is false
    // here; the optional attach is done by hand so that bind always gets the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.checkout_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return, so the code after
    // it runs only for a missing view.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.inactive_item_view;
      // Because the target type is View, this lookup can fail only through absence, never through
      // a wrong view class.
      View inactiveItemView = rootView.findViewById(id);
      if (inactiveItemView == null) {
        break missingId;
      }

      id = R.id.itemLinearLayout;
      LinearLayout itemLinearLayout = rootView.findViewById(id);
      if (itemLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_modifiers_container;
      LinearLayout llModifiersContainer = rootView.findViewById(id);
      if (llModifiersContainer == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = rootView.findViewById(id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.nameWithPriceLayout;
      LinearLayout nameWithPriceLayout = rootView.findViewById(id);
      if (nameWithPriceLayout == null) {
        break missingId;
      }

      id = R.id.packSwitchLayout;
      FrameLayout packSwitchLayout = rootView.findViewById(id);
      if (packSwitchLayout == null) {
        break missingId;
      }

      id = R.id.packSwitchToggle;
      // findViewById is generic, so this assignment casts to SwitchCompat; a view of an unrelated
      // class under packSwitchToggle throws ClassCastException instead of reaching the
      // missing-view throw.
      SwitchCompat packSwitchToggle = rootView.findViewById(id);
      if (packSwitchToggle == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.productCount;
      AppCompatTextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productCountLayout;
      LinearLayout productCountLayout = rootView.findViewById(id);
      if (productCountLayout == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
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

      id = R.id.tv_price_with_discount;
      AppCompatTextView tvPriceWithDiscount = rootView.findViewById(id);
      if (tvPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.tvTemporarilyUnavailable;
      AppCompatTextView tvTemporarilyUnavailable = rootView.findViewById(id);
      if (tvTemporarilyUnavailable == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order;
      // swapping two arguments of the same type, such as productName and productPrice, would still
      // compile but would bind the wrong views.
      return new CheckoutProductListItemBinding((FrameLayout) rootView, btnDelete, inactiveItemView,
          itemLinearLayout,
          llModifiersContainer, llTotalPrice, minusBtn, nameWithPriceLayout, packSwitchLayout,
          packSwitchToggle, plusBtn, productCount, productCountLayout, productImage, productName,
          productPrice, tvPriceWithDiscount, tvTemporarilyUnavailable);
    }
    // With seventeen checks in sequence, a layout lacking both btnDelete and
    // tvTemporarilyUnavailable reports only btnDelete, because the first failure ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
