/*
 * Declares the typed view holder for the fmt_history_order_info layout: one final field per view
 * with an id, the included progress layout as its own LayoutProgressBinding, and three bindable
 * values. Those values are an order, a pay-button flag and a VisibleView state, and their setters
 * are left abstract. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so callers get a
 * concrete subclass back without naming it. Callers set the three values, and the subclass turns
 * them into view text and visibility on its next binding pass.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

/**
 * A subclass must supply the three setters. The getters here only return the last value stored in
 * the protected fields.
 */
public abstract class FmtHistoryOrderInfoBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, from the subclass that maps the layout,
     * and is non-null by contract.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressHeader;
    @NonNull
    public final MaterialButton btnRepeat;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView commentHeader;
    @NonNull
    public final SwipeRefreshLayout content;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dateHeader;
    @NonNull
    public final TextView deliveryPrice;
    @NonNull
    public final TextView deliveryPriceTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final FrameLayout layoutRepeat;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final RecyclerView orderItems;
    @NonNull
    public final TextView orderItemsHeader;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderPriceTitle;
    @NonNull
    public final TextView paymentType;
    @NonNull
    public final TextView paymentTypeHeader;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final TextView priceHeader;
    /**
     * The included progress layout is exposed as its own binding, not as a plain view; its root
     * view is reached through getRoot().
     */
    @NonNull
    public final LayoutProgressBinding progress;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView totalPriceTitle;
    /**
     * Written only through setHistoryOrder. Reading it through the getter triggers no rebind.
     */
    @Bindable
    protected HistoryOrder mHistoryOrder;
    /**
     * A primitive, so it is false until setPayButton is called. The subclass uses it to pick
     * between two button captions.
     */
    @Bindable
    protected boolean mPayButton;
    /**
     * Null is allowed. The subclass then shows neither content nor progress, since it only
     * compares this value with VisibleView.CONTENT and VisibleView.PROGRESS.
     */
    @Bindable
    protected VisibleView mVisible;

    /**
     * _localFieldCount tells ViewDataBinding how many observable children to track. The subclass
     * passes 1, for progress.
     */
    protected FmtHistoryOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView addressHeader, MaterialButton btnRepeat, TextView comment,
        TextView commentHeader, SwipeRefreshLayout content, TextView date, TextView dateHeader,
        TextView deliveryPrice, TextView deliveryPriceTitle, View divider, TextView feedback,
        FrameLayout layoutRepeat, TextView orderId, RecyclerView orderItems,
        TextView orderItemsHeader, TextView orderPrice, TextView orderPriceTitle,
        TextView paymentType, TextView paymentTypeHeader, View priceDivider, TextView priceHeader,
        LayoutProgressBinding progress, TextView statusTitle, TextView totalPrice,
        TextView totalPriceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressHeader = addressHeader;
        this.btnRepeat = btnRepeat;
        this.comment = comment;
        this.commentHeader = commentHeader;
        this.content = content;
        this.date = date;
        this.dateHeader = dateHeader;
        this.deliveryPrice = deliveryPrice;
        this.deliveryPriceTitle = deliveryPriceTitle;
        this.divider = divider;
        this.feedback = feedback;
        this.layoutRepeat = layoutRepeat;
        this.orderId = orderId;
        this.orderItems = orderItems;
        this.orderItemsHeader = orderItemsHeader;
        this.orderPrice = orderPrice;
        this.orderPriceTitle = orderPriceTitle;
        this.paymentType = paymentType;
        this.paymentTypeHeader = paymentTypeHeader;
        this.priceDivider = priceDivider;
        this.priceHeader = priceHeader;
        this.progress = progress;
        // Registers progress as a child of this binding. It must follow the assignment above,
        // because it reads the field just set.
        setContainedBinding(this.progress);
        this.statusTitle = statusTitle;
        this.totalPrice = totalPrice;
        this.totalPriceTitle = totalPriceTitle;
    }

    /**
     * Implementations store the order and mark it dirty. The views change on the next binding
     * pass, not inside this call.
     */
    public abstract void setHistoryOrder(@Nullable HistoryOrder historyOrder);

    @Nullable
    public HistoryOrder getHistoryOrder() {
        return mHistoryOrder;
    }

    public abstract void setPayButton(boolean payButton);

    public boolean getPayButton() {
        return mPayButton;
    }

    public abstract void setVisible(@Nullable VisibleView visible);

    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }

    @NonNull
    public static FmtHistoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtHistoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only lends
        // its layout parameters.
        return ViewDataBinding.<FmtHistoryOrderInfoBinding>inflateInternal(inflater, R.layout.fmt_history_order_info, root, attachToRoot, component);
    }

    @NonNull
    public static FmtHistoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtHistoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the view is returned detached and the caller must
        // add it to a container.
        return ViewDataBinding.<FmtHistoryOrderInfoBinding>inflateInternal(inflater, R.layout.fmt_history_order_info, null, false, component);
    }

    public static FmtHistoryOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtHistoryOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fmt_history_order_info, since
        // ViewDataBinding.bind chooses the binding class from that layout id.
        return (FmtHistoryOrderInfoBinding)bind(component, view, R.layout.fmt_history_order_info);
    }
}
