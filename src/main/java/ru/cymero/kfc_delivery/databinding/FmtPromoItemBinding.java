/*
 * Defines the public face of the promo item binding: six view references fixed at construction,
 * two bindable values (a VisibleView state and a Promo), and static factories. The factories
 * either inflate R.layout.fmt_promo_item or bind an already inflated view. The concrete subclass
 * implements the two abstract setters, which store the value and schedule a rebind. The getters
 * here return whatever was last stored, or null before any set.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtPromoItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnReload;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView promoImage;
    @NonNull
    public final NestedScrollView promoSummary;
    @NonNull
    public final TextView promoSummaryText;
    @NonNull
    public final TextView promoTitle;
    /**
     * Written only by the subclass setter, and read by getVisible and by the binding pass.
     */
    @Bindable
    protected VisibleView mVisible;
    @Bindable
    protected Promo mPromo;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
     */
    protected FmtPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnReload, ProgressBar progress, ImageView promoImage,
        NestedScrollView promoSummary, TextView promoSummaryText, TextView promoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
        this.progress = progress;
        this.promoImage = promoImage;
        this.promoSummary = promoSummary;
        this.promoSummaryText = promoSummaryText;
        this.promoTitle = promoTitle;
    }
    /**
     * Implementations store the value and schedule a view refresh; null is accepted and hides the
     * state-driven views.
     */
    public abstract void setVisible(@Nullable VisibleView visible);
    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }
    public abstract void setPromo(@Nullable Promo promo);
    @Nullable
    public Promo getPromo() {
        return mPromo;
    }

    /**
     * Uses the app-wide default DataBindingComponent. root is the intended parent, and
     * attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static FmtPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtPromoItemBinding>inflateInternal(inflater, R.layout.fmt_promo_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static FmtPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmtPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmtPromoItemBinding>inflateInternal(inflater, R.layout.fmt_promo_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from fmt_promo_item; the cast assumes that layout.
     */
    public static FmtPromoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmtPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtPromoItemBinding)bind(component, view, R.layout.fmt_promo_item);
    }
}
