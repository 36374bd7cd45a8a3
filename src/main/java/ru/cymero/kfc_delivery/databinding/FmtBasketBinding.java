/*
 * Exposes seven views of the fmt_basket layout plus three bindable variables: a click listener for
 * the empty state, the Basket and a starting Product. The setters are abstract, so a concrete
 * subclass stores each value in the protected field its getter returns and refreshes the views.
 * The inflate and bind factories route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fmt_basket layout id. They use the default component unless one is
 * given.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.Product;

/**
 * Binding for the basket screen. Written by hand in the form of its siblings, from
 * FmtBasketBindingImpl: the views in the order its constructor passes them.
 */
public abstract class FmtBasketBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutRecommended;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView viewImageRecommended;
    @NonNull
    public final TextView viewPriceRecommended;
    @NonNull
    public final TextView viewTtlRecommended;

    @Bindable
    protected View.OnClickListener mListenerEmptyToBasket;
    @Bindable
    protected Basket mBasket;
    @Bindable
    protected Product mStartProduct;

    /**
     * The seven views are assigned strictly in parameter order, so callers must pass them exactly
     * in this order. Each is final and stays the same view for the binding's life.
     */
    protected FmtBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutEmpty, LinearLayout layoutRecommended, RecyclerView recycler,
            NestedScrollView scrollView, ImageView viewImageRecommended, TextView viewPriceRecommended,
            TextView viewTtlRecommended) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutRecommended = layoutRecommended;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.viewImageRecommended = viewImageRecommended;
        this.viewPriceRecommended = viewPriceRecommended;
        this.viewTtlRecommended = viewTtlRecommended;
    }

    /**
     * Abstract, so the implementing binding decides how the listener is applied to the views.
     * getListenerEmptyToBasket only returns mListenerEmptyToBasket, so the setter must write that
     * field.
     */
    public abstract void setListenerEmptyToBasket(@Nullable View.OnClickListener listenerEmptyToBasket);

    @Nullable
    public View.OnClickListener getListenerEmptyToBasket() {
        return mListenerEmptyToBasket;
    }

    public abstract void setBasket(@Nullable Basket basket);

    @Nullable
    public Basket getBasket() {
        return mBasket;
    }

    public abstract void setStartProduct(@Nullable Product startProduct);

    @Nullable
    public Product getStartProduct() {
        return mStartProduct;
    }

    @NonNull
    public static FmtBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtBasketBinding>inflateInternal(inflater, R.layout.fmt_basket, root, attachToRoot, component);
    }

    @NonNull
    public static FmtBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes straight to the four-argument overload with no parent and attachToRoot false, so
        // the result is a detached view tree.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FmtBasketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtBasketBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by the fmt_basket layout id. A view
        // inflated from any other layout does not yield this type.
        return (FmtBasketBinding)bind(component, view, R.layout.fmt_basket);
    }
}
