/*
 * Defines the binding for a promos list: an empty-state TextView, a NestedRecyclerView, and two
 * bindable values, a VisibleView state and a flag that tells coupons apart from promos. The
 * subclass implements the setters, which store a value and schedule a rebind. The static factories
 * inflate R.layout.fmt_promos_list or wrap an already inflated view, using the default component
 * unless one is passed.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.NestedRecyclerView;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtPromosListBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final NestedRecyclerView recycler;
    @Bindable
    protected VisibleView mVisible;
    /**
     * A primitive, so it reads false until setIsCoupons is called.
     */
    @Bindable
    protected boolean mIsCoupons;

    protected FmtPromosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, NestedRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
    }
    public abstract void setVisible(@Nullable VisibleView visible);
    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }
    public abstract void setIsCoupons(boolean isCoupons);
    public boolean getIsCoupons() {
        return mIsCoupons;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FmtPromosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtPromosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtPromosListBinding>inflateInternal(inflater, R.layout.fmt_promos_list, root, attachToRoot, component);
    }
    @NonNull
    public static FmtPromosListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static FmtPromosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmtPromosListBinding>inflateInternal(inflater, R.layout.fmt_promos_list, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from fmt_promos_list.
     */
    public static FmtPromosListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmtPromosListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtPromosListBinding)bind(component, view, R.layout.fmt_promos_list);
    }
}
