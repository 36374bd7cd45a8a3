/*
 * Declares the typed view holder for a product row: seven view references resolved from
 * layout_product_item plus four bindable values, which are two click listeners, the product and a
 * count. The setters are abstract and left to the subclass, which stores the value, marks it dirty
 * and schedules a rebind. The getters here only return the stored fields. Every inflate and bind
 * factory ends in ViewDataBinding with R.layout.layout_product_item and a binding component, which
 * is the default one unless another is passed.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.view.CheckableImageView;

/**
 * Every view field is final and assigned once in the constructor, so the references stay valid for
 * the whole life of the binding.
 */
public abstract class LayoutProductItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout configureLayout;

  @NonNull
  public final LinearLayout productItem;

  @NonNull
  public final CheckableImageView viewAdd;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewTitle;

  @Bindable
  protected View.OnClickListener mConfigureClickListener;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected int mCount;

  @Bindable
  protected View.OnClickListener mDescriptionClickListener;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding and is the number of observable fields it must track.
   */
  protected LayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout configureLayout, LinearLayout productItem, CheckableImageView viewAdd,
      TextView viewCount, ImageView viewImage, TextView viewPrice, TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configureLayout = configureLayout;
    this.productItem = productItem;
    this.viewAdd = viewAdd;
    this.viewCount = viewCount;
    this.viewImage = viewImage;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  public abstract void setConfigureClickListener(@Nullable View.OnClickListener configureClickListener);

  @Nullable
  public View.OnClickListener getConfigureClickListener() {
    return mConfigureClickListener;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setDescriptionClickListener(@Nullable View.OnClickListener descriptionClickListener);

  @Nullable
  public View.OnClickListener getDescriptionClickListener() {
    return mDescriptionClickListener;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies the layout
   * params.
   */
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from layout_product_item; the cast assumes the
   * view really came from that layout.
   */
  public static LayoutProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductItemBinding)bind(component, view, R.layout.layout_product_item);
  }
}
