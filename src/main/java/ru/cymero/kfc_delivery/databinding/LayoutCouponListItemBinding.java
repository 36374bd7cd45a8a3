/*
 * Declares the binding type for a coupon list row. It holds four named views (a reload container,
 * an error text, a rounded image and a progress bar) and two bindable variables, a VisibleView
 * state and a Promo. The setters are abstract, so the implementing class decides how each change
 * marks dirty flags and schedules a rebind; the getters return the stored fields. Static inflate
 * and bind methods create or attach a binding for the list item layout.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.RoundRectCornerImageView;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class LayoutCouponListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnReload;

  @NonNull
  public final TextView error;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected VisibleView mVisible;

  /**
   * Read back by getPromo. The subclass setter decides whether a change triggers any view update.
   */
  @Bindable
  protected Promo mPromo;

  protected LayoutCouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnReload, TextView error, RoundRectCornerImageView image, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.error = error;
    this.image = image;
    this.progress = progress;
  }

  /**
   * Null is accepted. In the implementation a null state leaves all three state flags false, so
   * the image is INVISIBLE and the error and progress views are GONE.
   */
  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponListItemBinding>inflateInternal(inflater, R.layout.layout_coupon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponListItemBinding>inflateInternal(inflater, R.layout.layout_coupon_list_item, null, false, component);
  }

  public static LayoutCouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCouponListItemBinding)bind(component, view, R.layout.layout_coupon_list_item);
  }
}
