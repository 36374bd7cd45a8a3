/*
 * Describes the product-details layout fmt_product as a data-binding class: it keeps a final
 * reference to each of its sixteen views and to the seven values shown in them (description,
 * consist text and its visibility, product, total, count and the add-to-cart listener). Each value
 * is set through an abstract setter, which a subclass must implement to store the value and
 * refresh the views. The getters only hand back the stored field. The static inflate methods
 * create the layout and its binding together, while bind wraps a view that was inflated elsewhere.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.view.CountPickerView;

public abstract class FmtProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView viewConsist;

  @NonNull
  public final TextView viewConsistTitle;

  @NonNull
  public final TextView viewDescription;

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

  @NonNull
  public final TextView viewWarning;

  /**
   * The m-prefixed fields are protected so the implementing class can write them in its setters.
   * Each getter below returns whatever the last setter call stored, or the field default (null,
   * false, 0) before any call.
   */
  @Bindable
  protected CharSequence mDescription;

  @Bindable
  protected CharSequence mConsist;

  @Bindable
  protected boolean mConsistVisible;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected float mTotal;

  @Bindable
  protected int mCount;

  @Bindable
  protected View.OnClickListener mAddToCartListener;

  /**
   * The views arrive already located in the inflated hierarchy and are kept in final fields, so
   * the references stay fixed for the binding's life; _localFieldCount goes straight to the base
   * class.
   */
  protected FmtProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, ConstraintLayout content, View divider, RecyclerView recycler,
      TextView viewConsist, TextView viewConsistTitle, TextView viewDescription,
      TextView viewHeaderCount, TextView viewHeaderPrice, TextView viewHeaderTotal,
      ImageView viewImage, CountPickerView viewPicker, TextView viewPrice, TextView viewTitle,
      TextView viewTotal, TextView viewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.content = content;
    this.divider = divider;
    this.recycler = recycler;
    this.viewConsist = viewConsist;
    this.viewConsistTitle = viewConsistTitle;
    this.viewDescription = viewDescription;
    this.viewHeaderCount = viewHeaderCount;
    this.viewHeaderPrice = viewHeaderPrice;
    this.viewHeaderTotal = viewHeaderTotal;
    this.viewImage = viewImage;
    this.viewPicker = viewPicker;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
    this.viewTotal = viewTotal;
    this.viewWarning = viewWarning;
  }

  /**
   * FmtProductBindingImpl implements each of these setters by storing the value, marking it dirty
   * and scheduling a view update, rather than touching the views right away.
   */
  public abstract void setDescription(@Nullable CharSequence description);

  @Nullable
  public CharSequence getDescription() {
    return mDescription;
  }

  public abstract void setConsist(@Nullable CharSequence consist);

  @Nullable
  public CharSequence getConsist() {
    return mConsist;
  }

  public abstract void setConsistVisible(boolean consistVisible);

  public boolean getConsistVisible() {
    return mConsistVisible;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setTotal(float total);

  public float getTotal() {
    return mTotal;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setAddToCartListener(@Nullable View.OnClickListener addToCartListener);

  @Nullable
  public View.OnClickListener getAddToCartListener() {
    return mAddToCartListener;
  }

  /**
   * Inflates fmt_product with the application-wide default binding component; when attachToRoot is
   * false, the returned root is not added to root.
   */
  @NonNull
  public static FmtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtProductBinding>inflateInternal(inflater, R.layout.fmt_product, root, attachToRoot, component);
  }

  /**
   * This variant has no parent: the layout is inflated with a null root and is never attached.
   */
  @NonNull
  public static FmtProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmtProductBinding>inflateInternal(inflater, R.layout.fmt_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from fmt_product instead of inflating a new one.
   */
  public static FmtProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind call is matched against R.layout.fmt_product, and its result is cast to
    // this type.
    return (FmtProductBinding)bind(component, view, R.layout.fmt_product);
  }
}
