/*
 * Declares a RecyclerView grid, an included progress layout binding and a VisibleView variable,
 * which the implementing class uses to show one of the two. Static factories inflate
 * R.layout.fmt_grid_menu or bind an existing view from it, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtGridMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView grid;

  /**
   * The binding of an included layout, not a single view; its root is reached with getRoot().
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The implementation shows the grid only for CONTENT and the progress layout only for PROGRESS,
   * so a null value hides both.
   */
  @Bindable
  protected VisibleView mVisible;

  protected FmtGridMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grid, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.progress = progress;
    // Registers the included binding as a child of this one, so that it belongs to this binding's
    // rebind passes.
    setContainedBinding(this.progress);
  }

  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  @NonNull
  public static FmtGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot set to true adds the result to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<FmtGridMenuBinding>inflateInternal(inflater, R.layout.fmt_grid_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FmtGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add getRoot() to a container.
    return ViewDataBinding.<FmtGridMenuBinding>inflateInternal(inflater, R.layout.fmt_grid_menu, null, false, component);
  }

  public static FmtGridMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtGridMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fmt_grid_menu instead of inflating a new one.
    return (FmtGridMenuBinding)bind(component, view, R.layout.fmt_grid_menu);
  }
}
