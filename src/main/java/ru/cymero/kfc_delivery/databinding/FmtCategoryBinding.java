/*
 * Declares the abstract binding for the fmt_category layout, holding the eight views it exposes
 * and three bindable values: a cart click listener, a has-products flag and a Basket. Subclasses
 * supply the setters, while this class keeps the fields that the getters return. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package ru.cymero.kfc_delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.cymero.kfc_delivery.model.Basket;

public abstract class FmtCategoryBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected android.view.View.OnClickListener mOpenCartListener;
    /**
     * A primitive, so it reads false until setHasProducts is called.
     */
    @Bindable
    protected boolean mHasProducts;
    @Bindable
    protected Basket mBasket;

    // views
    @NonNull
    public final android.widget.LinearLayout layoutBasket;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.button.MaterialButton viewCart;
    @NonNull
    public final android.widget.TextView viewCount;
    @NonNull
    public final android.widget.FrameLayout viewIcon;
    @NonNull
    public final android.widget.TextView viewNoProducts;
    @NonNull
    public final android.widget.TextView viewPrice;
    @NonNull
    public final android.view.View viewShadow;

    // methods
        protected FmtCategoryBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout layoutBasket
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.button.MaterialButton viewCart
        , android.widget.TextView viewCount
        , android.widget.FrameLayout viewIcon
        , android.widget.TextView viewNoProducts
        , android.widget.TextView viewPrice
        , android.view.View viewShadow
        ) {
            // The view references are final and are assigned only here, from the array the
            // subclass maps.
            super(_bindingComponent, _root, _localFieldCount);
            this.layoutBasket = layoutBasket;
            this.recycler = recycler;
            this.viewCart = viewCart;
            this.viewCount = viewCount;
            this.viewIcon = viewIcon;
            this.viewNoProducts = viewNoProducts;
            this.viewPrice = viewPrice;
            this.viewShadow = viewShadow;
        }

    /**
     * FmtCategoryBindingImpl implements each setter by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setOpenCartListener(@Nullable android.view.View.OnClickListener OpenCartListener);

    @Nullable
    public android.view.View.OnClickListener getOpenCartListener() {
        return mOpenCartListener;
    }

    public abstract void setHasProducts(boolean HasProducts);

    public boolean getHasProducts() {
        return mHasProducts;
    }

    public abstract void setBasket(@Nullable Basket Basket);

    @Nullable
    public Basket getBasket() {
        return mBasket;
    }
    @NonNull
    public static FmtCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The cast assumes the binding created for R.layout.fmt_category is a FmtCategoryBinding;
        // a different result fails with ClassCastException.
        return (FmtCategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_category, null, false, component);
    }

    @NonNull
    public static FmtCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToParent) {
        // Passing root with attachToParent false uses it for layout parameters without adding the
        // inflated view to it.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToParent, @Nullable java.lang.Object component) {
        return (FmtCategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_category, root, attachToParent, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FmtCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtCategoryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FmtCategoryBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.fmt_category);
    }
}
