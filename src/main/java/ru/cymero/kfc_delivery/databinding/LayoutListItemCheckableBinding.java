/*
 * Declares the two views of a checkable list row, a check image and a name text, with the title
 * and checked values bound to them. It also gives static factories that inflate
 * layout_list_item_checkable or bind it to an existing view. The setters are abstract and the
 * getters read mTitle and mChecked directly, so a subclass must store each value in its field for
 * the getters to report it.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public abstract class LayoutListItemCheckableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView viewChecked;
    @NonNull
    public final TextView viewName;
    /**
     * May be null; mChecked starts as false until setChecked runs.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mChecked;

    /**
     * Both views are final and assigned once here; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected LayoutListItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewChecked, TextView viewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewChecked = viewChecked;
        this.viewName = viewName;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setChecked(boolean checked);
    public boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static LayoutListItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params; with attachToRoot true the new view is also added to it.
        return (LayoutListItemCheckableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_checkable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the new root has no container layout params until it is added.
        return (LayoutListItemCheckableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_checkable, null, false, bindingComponent);
    }
    public static LayoutListItemCheckableBinding bind(@NonNull View view) {
        // For a view already inflated from layout_list_item_checkable; it does not inflate a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutListItemCheckableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutListItemCheckableBinding)bind(bindingComponent, view, R.layout.layout_list_item_checkable);
    }
}
