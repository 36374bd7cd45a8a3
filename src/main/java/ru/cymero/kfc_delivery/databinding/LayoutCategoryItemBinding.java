/*
 * Gives typed access to the image and title views of layout_category_item and holds one bindable
 * Category item. The static inflate methods create the view tree from that layout, and bind wraps
 * a view that already exists. Each returns the concrete subclass that the data binding runtime
 * chooses. Setting the item through setItem is what drives the image and title updates in that
 * subclass.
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
import ru.cymero.kfc_delivery.model.Category;

public abstract class LayoutCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * May be null; in that case the subclass passes a null url and a null title on to the views.
     */
    @Bindable
    protected Category mItem;

    /**
     * _localFieldCount is handed to ViewDataBinding, and the image and title views arrive already
     * located by the subclass.
     */
    protected LayoutCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setItem(@Nullable Category item);

    @Nullable
    public Category getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, null, false, component);
    }

    public static LayoutCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutCategoryItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the runtime build the binding that matches this layout for the given
        // view.
        return (LayoutCategoryItemBinding)bind(component, view, R.layout.layout_category_item);
    }
}
