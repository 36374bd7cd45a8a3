/*
 * Abstract binding for fmt_coupon, exposing a reload FrameLayout, the coupon ImageView, an error
 * TextView and a ProgressBar, plus one bindable VisibleView state. The static inflate and bind
 * helpers build the binding from R.layout.fmt_coupon, and the overloads without a component pass
 * DataBindingUtil's default one. setVisible is abstract, and FmtCouponBindingImpl maps the state
 * onto view visibilities.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtCouponBinding extends ViewDataBinding {
    /**
     * May be null, and getVisible returns it unchanged.
     */
    @Bindable
    protected VisibleView mVisible;
    @NonNull
    public final FrameLayout btnReload;
    @NonNull
    public final ImageView coupon;
    @NonNull
    public final TextView error;
    @NonNull
    public final ProgressBar progress;
    protected FmtCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnReload, ImageView coupon, TextView error, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
        this.coupon = coupon;
        this.error = error;
        this.progress = progress;
    }
    public abstract void setVisible(@Nullable VisibleView Visible);
    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }

    /**
     * Inflates with root as the parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FmtCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtCouponBinding>inflateInternal(inflater, R.layout.fmt_coupon, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the root view.
     */
    @NonNull
    public static FmtCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmtCouponBinding>inflateInternal(inflater, R.layout.fmt_coupon, null, false, component);
    }
    /**
     * Wraps a view already inflated from fmt_coupon.
     */
    public static FmtCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmtCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtCouponBinding)bind(component, view, R.layout.fmt_coupon);
    }
}
