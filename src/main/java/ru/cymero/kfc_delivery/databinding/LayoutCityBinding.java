/*
 * Gives typed access to the check-mark image and the title text of layout_city, with three
 * bindable values: the city, a search query and a checked flag. The static inflate methods build
 * the view tree from that layout, and bind wraps a view that already exists. Each returns the
 * subclass that the data binding runtime picks. Each setter feeds that subclass, which uses the
 * city and query for the title text and the flag for the check mark.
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
import ru.cymero.kfc_delivery.model.City;

public abstract class LayoutCityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView viewChecked;
    @NonNull
    public final TextView viewTitle;

    @Bindable
    protected City mCity;
    /**
     * Used together with the city title when the highlighted title text is built; may be null.
     */
    @Bindable
    protected String mQuery;
    /**
     * A primitive, so it reads false until setChecked is called.
     */
    @Bindable
    protected boolean mChecked;

    /**
     * The two views arrive already located by the subclass, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LayoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView viewChecked, TextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewChecked = viewChecked;
        this.viewTitle = viewTitle;
    }

    public abstract void setCity(@Nullable City city);

    @Nullable
    public City getCity() {
        return mCity;
    }

    public abstract void setQuery(@Nullable String query);

    @Nullable
    public String getQuery() {
        return mQuery;
    }

    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCityBinding>inflateInternal(inflater, R.layout.layout_city, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<LayoutCityBinding>inflateInternal(inflater, R.layout.layout_city, null, false, component);
    }

    public static LayoutCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutCityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the runtime build the binding for this layout from the given view.
        return (LayoutCityBinding)bind(component, view, R.layout.layout_city);
    }
}
