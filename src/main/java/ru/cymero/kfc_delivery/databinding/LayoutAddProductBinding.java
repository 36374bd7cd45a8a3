/*
 * Base binding for the add-product layout. It exposes the image, the title, the price, a
 * CountPickerView, the total and its header labels, a RecyclerView and the add button. It declares
 * four bindable variables: product, total, count and an add-to-cart click listener. The setters
 * are abstract, so the concrete binding can set its own dirty bits and rebind. The getters just
 * return the protected fields those setters fill. The factories inflate or bind
 * R.layout.layout_add_product and use the default DataBindingComponent when none is passed.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.view.CountPickerView;

public abstract class LayoutAddProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView viewHeaderCount;

  @NonNull
  public final TextView viewHeaderPrice;

  @NonNull
  public final TextView viewHeaderTotal;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final CountPickerView viewPicker;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewTotal;

  /**
   * Protected so the concrete setter can assign it. It stays null until setProduct runs.
   */
  @Bindable
  protected Product mProduct;

  /**
   * A primitive, so it reads as 0.0f until setTotal is called.
   */
  @Bindable
  protected float mTotal;

  /**
   * A primitive, so it reads as 0 until setCount is called.
   */
  @Bindable
  protected int mCount;

  /**
   * Null until setAddToCartListener runs.
   */
  @Bindable
  protected View.OnClickListener mAddToCartListener;

  /**
   * Stores the views that mapBindings found in the concrete binding's constructor. None of these
   * view fields change afterwards.
   */
  protected LayoutAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, RecyclerView recycler, TextView viewHeaderCount,
      TextView viewHeaderPrice, TextView viewHeaderTotal, ImageView viewImage,
      CountPickerView viewPicker, TextView viewPrice, TextView viewTitle, TextView viewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.viewHeaderCount = viewHeaderCount;
    this.viewHeaderPrice = viewHeaderPrice;
    this.viewHeaderTotal = viewHeaderTotal;
    this.viewImage = viewImage;
    this.viewPicker = viewPicker;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
    this.viewTotal = viewTotal;
  }

  /**
   * getProduct returns whatever was last passed here, null included.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * getTotal returns the last value passed, or 0.0f if none was.
   */
  public abstract void setTotal(float total);

  public float getTotal() {
    return mTotal;
  }

  /**
   * getCount returns the last value passed, or 0 if none was.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * getAddToCartListener returns the last listener passed, or null if none was.
   */
  public abstract void setAddToCartListener(@Nullable View.OnClickListener addToCartListener);

  @Nullable
  public View.OnClickListener getAddToCartListener() {
    return mAddToCartListener;
  }

  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<LayoutAddProductBinding>inflateInternal(inflater, R.layout.layout_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutAddProductBinding>inflateInternal(inflater, R.layout.layout_add_product, null, false, component);
  }

  public static LayoutAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_add_product layout, because the result is
    // cast to this type.
    return (LayoutAddProductBinding)bind(component, view, R.layout.layout_add_product);
  }
}
