/*
 * Gives typed access to the wait dialog layout, which holds a single ProgressBar. The static
 * inflate and bind factories all target the dlg_wait layout resource and forward to
 * ViewDataBinding. The forms without a component argument use the default binding component.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DlgWaitBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  protected DlgWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules, so with false the parent only supplies layout
    // params.
    return ViewDataBinding.<DlgWaitBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.dlg_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DlgWaitBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.dlg_wait, null, false, component);
  }

  public static DlgWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dlg_wait; the cast relies on that layout id.
    return (DlgWaitBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.dlg_wait);
  }
}
