/*
 * Declares the quantity and title views and the item variable for a layout that shows one line of
 * a past order, plus static factories that inflate or bind that layout. Subclasses supply setItem
 * and must store the value in mItem, because getItem returns only that field.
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
import ru.cymero.kfc_delivery.model.HistoryOrderItem;

public abstract class LayoutHistoryOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView title;
    /**
     * Null until setItem runs; getItem returns it as is.
     */
    @Bindable
    protected HistoryOrderItem mItem;

    /**
     * quantity and title are assigned once here and are final. _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected LayoutHistoryOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quantity, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantity = quantity;
        this.title = title;
    }

    public abstract void setItem(@Nullable ru.cymero.kfc_delivery.model.HistoryOrderItem item);
    @Nullable
    public ru.cymero.kfc_delivery.model.HistoryOrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params; with attachToRoot true the new view is also added to it.
        // The cast assumes the binding created for this layout extends this class.
        return (LayoutHistoryOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_history_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root has no container layout params until it is
        // added somewhere.
        return (LayoutHistoryOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_history_order_item, null, false, bindingComponent);
    }
    public static LayoutHistoryOrderItemBinding bind(@NonNull View view) {
        // For a view already inflated from layout_history_order_item; it attaches a binding
        // instead of inflating a new view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHistoryOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutHistoryOrderItemBinding)bind(bindingComponent, view, R.layout.layout_history_order_item);
    }
}
