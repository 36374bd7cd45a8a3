/*
 * Binds one TextView of layout_list_item_header and carries a bindable title string. setTitle is
 * abstract: a subclass stores the string in mTitle, which getTitle returns, and updates the view.
 * The inflate and bind factories build instances from the layout id, using DataBindingUtil's
 * default component unless one is passed.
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

/**
 * Binding for a list section header: one title text. Written by hand in the form of its siblings.
 */
public abstract class LayoutListItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView viewTitle;

    /**
     * Observable title. It is null until setTitle runs, and getTitle reads it without locking.
     */
    @Bindable
    protected String mTitle;

    protected LayoutListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitle = viewTitle;
    }

    /**
     * Implementations must write mTitle, because getTitle returns that field and nothing else.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutListItemHeaderBinding>inflateInternal(inflater, R.layout.layout_list_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent container and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutListItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is layout_list_item_header.
        return (LayoutListItemHeaderBinding)bind(component, view, R.layout.layout_list_item_header);
    }
}
