/*
 * Gives typed access to the addresses screen layout. It holds an add button in its container, a
 * swipe-refresh content area with a scroll view and list, two text views, and nested error and
 * progress bindings. It also keeps two bindable variables, a VisibleView and a hint string, read
 * through getters. Their setters are abstract, so a subclass decides how a new value reaches the
 * views. The static inflate and bind factories all target the fmt_addresses layout resource.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtAddressesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final SwipeRefreshLayout content;

  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final FrameLayout layoutAdd;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView viewAboutDelivery;

  @NonNull
  public final TextView viewNoAddresses;

  /**
   * Holds the VisibleView variable that getVisible returns; it may be null.
   */
  @Bindable
  protected VisibleView mVisible;

  /**
   * Holds the hint string that getHint returns; it may be null.
   */
  @Bindable
  protected String mHint;

  protected FmtAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, SwipeRefreshLayout content, LayoutErrorBinding error,
      FrameLayout layoutAdd, LayoutProgressBinding progress, RecyclerView recycler,
      NestedScrollView scroll, TextView viewAboutDelivery, TextView viewNoAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.content = content;
    this.error = error;
    // Error and progress come from included layouts, so they are linked to this binding as
    // contained bindings; the remaining fields are plain views.
    setContainedBinding(this.error);
    this.layoutAdd = layoutAdd;
    this.progress = progress;
    setContainedBinding(this.progress);
    this.recycler = recycler;
    this.scroll = scroll;
    this.viewAboutDelivery = viewAboutDelivery;
    this.viewNoAddresses = viewNoAddresses;
  }

  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static FmtAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fmt_addresses layout id to inflateInternal; with attachToRoot false the parent
    // only supplies layout params.
    return ViewDataBinding.<FmtAddressesBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FmtAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FmtAddressesBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_addresses, null, false, component);
  }

  public static FmtAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fmt_addresses instead of inflating a new one; the cast
    // relies on that layout id.
    return (FmtAddressesBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.fmt_addresses);
  }
}
