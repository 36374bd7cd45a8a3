/*
 * Abstract binding for the fmt_cities layout, exposing a RecyclerView, a TextView and one bindable
 * boolean, hasCities. The static inflate and bind helpers build the concrete binding from
 * R.layout.fmt_cities, and the overloads without a component pass DataBindingUtil's default one.
 * setHasCities is abstract and FmtCitiesBindingImpl implements it.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;

public abstract class FmtCitiesBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setHasCities, and is false until it is first set.
     */
    @Bindable
    protected boolean mHasCities;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView viewNoCities;
    protected FmtCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView viewNoCities) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.viewNoCities = viewNoCities;
    }
    public abstract void setHasCities(boolean HasCities);
    public boolean getHasCities() {
        return mHasCities;
    }

    /**
     * Inflates with root as the parent and attaches to it only when attachToRoot is true.
     */
    @NonNull
    public static FmtCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtCitiesBinding>inflateInternal(inflater, R.layout.fmt_cities, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FmtCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmtCitiesBinding>inflateInternal(inflater, R.layout.fmt_cities, null, false, component);
    }
    /**
     * Wraps a view already inflated from fmt_cities instead of inflating a new one.
     */
    public static FmtCitiesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmtCitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtCitiesBinding)bind(component, view, R.layout.fmt_cities);
    }
}
