/*
 * Declares the binding type for the coupon list footer layout, exposing its single text view. It
 * also provides the static ways to get an instance: inflate variants that create the view tree and
 * bind variants that attach to an existing view. Every path ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, and the default component is filled in
 * when none is given.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public abstract class LayoutCouponListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * The text view arrives already located by the implementing class. _localFieldCount sizes the
   * base class's observed-field slots.
   */
  protected LayoutCouponListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static LayoutCouponListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; the binding is returned
    // either way.
    return ViewDataBinding.<LayoutCouponListFooterBinding>inflateInternal(inflater, R.layout.layout_coupon_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root are not applied, and the
    // view stays detached for the caller to add.
    return ViewDataBinding.<LayoutCouponListFooterBinding>inflateInternal(inflater, R.layout.layout_coupon_list_footer, null, false, component);
  }

  public static LayoutCouponListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCouponListFooterBinding)bind(component, view, R.layout.layout_coupon_list_footer);
  }
}
