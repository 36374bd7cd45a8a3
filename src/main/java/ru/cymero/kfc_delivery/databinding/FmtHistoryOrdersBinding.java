/*
 * Declares the typed view holder for the fmt_history_orders layout. It holds a SwipeRefreshLayout,
 * an empty-state TextView and a RecyclerView, plus included error and progress layouts held as
 * their own bindings. One bindable VisibleView value has an abstract setter and a plain getter.
 * The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the shorter ones pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtHistoryOrdersBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout content;
    @NonNull
    public final TextView empty;
    @NonNull
    public final LayoutErrorBinding error;
    @NonNull
    public final LayoutProgressBinding progress;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Changed only through setVisible in a subclass. The getter returns the last stored value,
     * which is null before any call.
     */
    @Bindable
    protected VisibleView mVisible;

    protected FmtHistoryOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout content, TextView empty, LayoutErrorBinding error,
        LayoutProgressBinding progress, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.empty = empty;
        this.error = error;
        // Each included binding is registered right after its field is set, so both children are
        // linked to this binding.
        setContainedBinding(this.error);
        this.progress = progress;
        setContainedBinding(this.progress);
        this.recycler = recycler;
    }

    public abstract void setVisible(@Nullable VisibleView visible);

    @Nullable
    public VisibleView getVisible() {
        return mVisible;
    }

    @NonNull
    public static FmtHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<FmtHistoryOrdersBinding>inflateInternal(inflater, R.layout.fmt_history_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FmtHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and returns a detached view that the caller must add to a
        // container.
        return ViewDataBinding.<FmtHistoryOrdersBinding>inflateInternal(inflater, R.layout.fmt_history_orders, null, false, component);
    }

    public static FmtHistoryOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtHistoryOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view's layout is fmt_history_orders.
        return (FmtHistoryOrdersBinding)bind(component, view, R.layout.fmt_history_orders);
    }
}
