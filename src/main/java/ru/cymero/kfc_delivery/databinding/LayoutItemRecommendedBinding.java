/*
 * Holds the views and bindable state for a recommended-product card: an add button, an other
 * button, a DiscreteScrollView picker, header price, price and title texts. It also holds two
 * click listeners, two boolean flags and a Product. Getters read the protected fields directly, so
 * each abstract setter in a subclass must write its matching field for the getter to report it.
 * The static inflate and bind methods create the binding for layout_item_recommended or attach one
 * to an existing view.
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

import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Product;

public abstract class LayoutItemRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAdd;
    @NonNull
    public final TextView btnOther;
    @NonNull
    public final DiscreteScrollView picker;
    @NonNull
    public final TextView viewHeaderPrice;
    @NonNull
    public final TextView viewPrice;
    @NonNull
    public final TextView viewTitle;
    /**
     * Nullable; a null listener leaves the matching button with no action.
     */
    @Bindable
    protected View.OnClickListener mOtherClickListener;
    /**
     * Primitive fields start as false until a setter writes them.
     */
    @Bindable
    protected boolean mShowOther;
    @Bindable
    protected View.OnClickListener mAddClickListener;
    @Bindable
    protected boolean mShowHeader;
    /**
     * May be null; getProduct returns the stored reference.
     */
    @Bindable
    protected Product mProduct;

    /**
     * The view arguments come in alphabetical order of the field names; a subclass fills them from
     * its bindings array by slot.
     */
    protected LayoutItemRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, TextView btnOther, DiscreteScrollView picker, TextView viewHeaderPrice, TextView viewPrice, TextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnOther = btnOther;
        this.picker = picker;
        this.viewHeaderPrice = viewHeaderPrice;
        this.viewPrice = viewPrice;
        this.viewTitle = viewTitle;
    }

    public abstract void setOtherClickListener(@Nullable android.view.View.OnClickListener otherClickListener);
    @Nullable
    public android.view.View.OnClickListener getOtherClickListener() {
        return mOtherClickListener;
    }

    public abstract void setShowOther(boolean showOther);
    public boolean getShowOther() {
        return mShowOther;
    }

    public abstract void setAddClickListener(@Nullable android.view.View.OnClickListener addClickListener);
    @Nullable
    public android.view.View.OnClickListener getAddClickListener() {
        return mAddClickListener;
    }

    public abstract void setShowHeader(boolean showHeader);
    public boolean getShowHeader() {
        return mShowHeader;
    }

    /**
     * The subclass must store the value in mProduct for getProduct to return it.
     */
    public abstract void setProduct(@Nullable ru.cymero.kfc_delivery.model.Product product);
    @Nullable
    public ru.cymero.kfc_delivery.model.Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static LayoutItemRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params; with attachToRoot true the new view is also added to it.
        return (LayoutItemRecommendedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the new root has no container layout params until it is added.
        return (LayoutItemRecommendedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recommended, null, false, bindingComponent);
    }
    public static LayoutItemRecommendedBinding bind(@NonNull View view) {
        // For a view already inflated from layout_item_recommended; it does not inflate a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemRecommendedBinding)bind(bindingComponent, view, R.layout.layout_item_recommended);
    }
}
