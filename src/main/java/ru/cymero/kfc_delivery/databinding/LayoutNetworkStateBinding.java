/*
 * Holds the retry button of layout_network_state and a bindable LoadingState for the paged list
 * footer. setState is abstract: a subclass stores the state in mState, which getState returns, and
 * refreshes the button from it. Instances come from the inflate overloads through
 * ViewDataBinding.inflateInternal and from bind through ViewDataBinding.bind. Each uses the
 * default DataBindingComponent when no component is supplied.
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

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.paging.LoadingState;

/**
 * Binding for the paged list footer: the retry button, drawn from the loading state.
 */
public abstract class LayoutNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton retryLoadingButton;

  /**
   * Null until a state is set. getState reads it directly.
   */
  @Bindable
  protected LoadingState mState;

  /**
   * The retry button is final and fixed at construction. The local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryLoadingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryLoadingButton = retryLoadingButton;
  }

  public abstract void setState(@Nullable LoadingState state);

  @Nullable
  public LoadingState getState() {
    return mState;
  }

  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view takes layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkStateBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.layout_network_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so this produces a detached view tree without container layout
    // parameters.
    return ViewDataBinding.<LayoutNetworkStateBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.layout_network_state, null, false, component);
  }

  public static LayoutNetworkStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetworkStateBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.layout_network_state);
  }
}
