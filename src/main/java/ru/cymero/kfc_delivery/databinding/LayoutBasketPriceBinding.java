/*
 * Gives typed access to the views of the layout_basket_price layout and holds two bindable values:
 * a nullable total price and the click listener for the order button. The static inflate methods
 * build the view tree from that layout, and the bind methods wrap a view that is already inflated.
 * Each of them returns the concrete subclass that the data binding runtime picks for the layout.
 * Callers push values through the abstract setters, and the subclass turns them into view updates
 * on its next binding pass.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public abstract class LayoutBasketPriceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnToOrder;
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView viewTotal;

    /**
     * Kept as a boxed Float so that null can mean "no price"; the subclass shows a dash in that
     * case.
     */
    @Bindable
    protected Float mTotalPrice;
    /**
     * The subclass reads this at click time and does not copy it into the button, so a replaced
     * listener takes effect on the next click.
     */
    @Bindable
    protected View.OnClickListener mListenerToOrder;

    protected LayoutBasketPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnToOrder, FrameLayout buttonLayout, LinearLayout priceLayout, TextView viewTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToOrder = btnToOrder;
        this.buttonLayout = buttonLayout;
        this.priceLayout = priceLayout;
        this.viewTotal = viewTotal;
    }

    public abstract void setTotalPrice(@Nullable Float totalPrice);

    @Nullable
    public Float getTotalPrice() {
        return mTotalPrice;
    }

    public abstract void setListenerToOrder(@Nullable View.OnClickListener listenerToOrder);

    @Nullable
    public View.OnClickListener getListenerToOrder() {
        return mListenerToOrder;
    }

    @NonNull
    public static LayoutBasketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default component set through DataBindingUtil, so
        // an app-wide component applies unless a caller supplies another one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutBasketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBasketPriceBinding>inflateInternal(inflater, R.layout.layout_basket_price, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBasketPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutBasketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutBasketPriceBinding>inflateInternal(inflater, R.layout.layout_basket_price, null, false, component);
    }

    public static LayoutBasketPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutBasketPriceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the runtime which binding to build for the given view, and the
        // result is cast to this layout's binding type.
        return (LayoutBasketPriceBinding)bind(component, view, R.layout.layout_basket_price);
    }
}
