/*
 * Gives typed access to the reload frame, the coupon image and the progress bar of
 * layout_coupon_grid_item, with one bindable VisibleView value. The static inflate methods create
 * the view tree from that layout, and bind wraps a view that is already inflated. Each returns the
 * concrete subclass that the data binding runtime chooses for the layout. Callers set the value
 * through setVisible, and that subclass decides how the value reaches the views.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class LayoutCouponGridItemBinding extends ViewDataBinding {

    /**
     * Public and final: the view is assigned once in the constructor, and callers reach it
     * directly.
     */
    @NonNull
    public final FrameLayout btnReload;

    @NonNull
    public final ImageView coupon;

    @NonNull
    public final ProgressBar progress;

    /**
     * Written by the subclass's setVisible and returned by getVisible; null until it is set.
     */
    @Bindable
    protected VisibleView mVisible;

    /**
     * The three views arrive already located by the subclass, and _localFieldCount is handed on to
     * ViewDataBinding.
     */
    protected LayoutCouponGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout btnReload, ImageView coupon, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
        this.coupon = coupon;
        this.progress = progress;
    }

    public abstract void setVisible(@Nullable VisibleView visible);

    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }

    @NonNull
    public static LayoutCouponGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutCouponGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCouponGridItemBinding>inflateInternal(inflater, R.layout.layout_coupon_grid_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCouponGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutCouponGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<LayoutCouponGridItemBinding>inflateInternal(inflater, R.layout.layout_coupon_grid_item, null, false, component);
    }

    public static LayoutCouponGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutCouponGridItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the runtime build the binding for this layout from the given view,
        // and the result is cast to this type.
        return (LayoutCouponGridItemBinding)bind(component, view, R.layout.layout_coupon_grid_item);
    }
}
