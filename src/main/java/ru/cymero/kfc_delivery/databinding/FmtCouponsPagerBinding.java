/*
 * Abstract binding for fmt_coupons_pager, whose only view field is a ViewPager named couponsPager.
 * It declares no bindable variables and so has no setters. The static inflate helpers build it
 * from R.layout.fmt_coupons_pager, with or without a parent, and bind wraps a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default one.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.cymero.kfc_delivery.R;

public abstract class FmtCouponsPagerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. FmtCouponsPagerBindingImpl fills it with the layout's root
     * view.
     */
    @NonNull
    public final ViewPager couponsPager;
    protected FmtCouponsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager couponsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponsPager = couponsPager;
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FmtCouponsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCouponsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtCouponsPagerBinding>inflateInternal(inflater, R.layout.fmt_coupons_pager, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static FmtCouponsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCouponsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmtCouponsPagerBinding>inflateInternal(inflater, R.layout.fmt_coupons_pager, null, false, component);
    }
    /**
     * Wraps an already inflated fmt_coupons_pager view.
     */
    public static FmtCouponsPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmtCouponsPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtCouponsPagerBinding)bind(component, view, R.layout.fmt_coupons_pager);
    }
}
