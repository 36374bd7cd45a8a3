/*
 * Declares the view references, bindable variables and factory methods of a basket-item layout,
 * leaving the setters abstract for an implementation to supply. Every inflate overload ends in
 * inflateInternal with R.layout.layout_basket_item, and bind wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component. The
 * subclass constructor passes each view in, and the protected m-fields hold the values its setters
 * store and its bindings read.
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
import ru.cymero.kfc_delivery.model.BasketItem;

public abstract class LayoutBasketItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDecrement;

  @NonNull
  public final ImageView btnIncrement;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewHeaderCount;

  @NonNull
  public final TextView viewHeaderPrice;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewMore;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewTitle;

  /**
   * Read by getItem but written only through the abstract setItem, so the implementation can mark
   * its dirty state.
   */
  @Bindable
  protected BasketItem mItem;

  @Bindable
  protected View.OnClickListener mIncrementListener;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected View.OnClickListener mDecrementListener;

  @Bindable
  protected View.OnClickListener mMoreListener;

  @Bindable
  protected String mImageCachePath;

  /**
   * Stores the views in argument order. A subclass must pass them in exactly this order, because
   * swapping two views of the same type would still compile.
   */
  protected LayoutBasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDecrement, ImageView btnIncrement, LinearLayout itemContent, TextView viewCount,
      TextView viewDescription, TextView viewHeaderCount, TextView viewHeaderPrice,
      ImageView viewImage, ImageView viewMore, TextView viewPrice, TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.itemContent = itemContent;
    this.viewCount = viewCount;
    this.viewDescription = viewDescription;
    this.viewHeaderCount = viewHeaderCount;
    this.viewHeaderPrice = viewHeaderPrice;
    this.viewImage = viewImage;
    this.viewMore = viewMore;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  public abstract void setItem(@Nullable BasketItem item);

  @Nullable
  public BasketItem getItem() {
    return mItem;
  }

  public abstract void setIncrementListener(@Nullable View.OnClickListener incrementListener);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageCachePath() {
    return mImageCachePath;
  }

  public abstract void setDecrementListener(@Nullable View.OnClickListener decrementListener);

  public abstract void setMoreListener(@Nullable View.OnClickListener moreListener);

  public abstract void setImageCachePath(@Nullable String imageCachePath);

  @Nullable
  public View.OnClickListener getMoreListener() {
    return mMoreListener;
  }

  @Nullable
  public View.OnClickListener getDecrementListener() {
    return mDecrementListener;
  }

  @Nullable
  public View.OnClickListener getIncrementListener() {
    return mIncrementListener;
  }

  /**
   * With attachToRoot false, the returned root view is not added to root, which only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_basket_item and casts the library's result to this
   * type.
   */
  public static LayoutBasketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBasketItemBinding)bind(component, view, R.layout.layout_basket_item);
  }
}
