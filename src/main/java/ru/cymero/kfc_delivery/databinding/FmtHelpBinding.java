/*
 * Holds three TextView handles of the help layout and provides inflate and bind factories for
 * R.layout.fmt_help. It declares no bindable variables, so its only state is those three views,
 * set once in the constructor. The overloads without a component resolve DataBindingUtil's default
 * component and delegate to the ones that take it.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public abstract class FmtHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView advices;

  @NonNull
  public final TextView confidentialTerms;

  @NonNull
  public final TextView deliveryRules;

  protected FmtHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advices, TextView confidentialTerms, TextView deliveryRules) {
    // The super call comes first, and each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.advices = advices;
    this.confidentialTerms = confidentialTerms;
    this.deliveryRules = deliveryRules;
  }

  @NonNull
  public static FmtHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated view to root.
    return ViewDataBinding.<FmtHelpBinding>inflateInternal(inflater, R.layout.fmt_help, root, attachToRoot, component);
  }

  @NonNull
  public static FmtHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach getRoot().
    return ViewDataBinding.<FmtHelpBinding>inflateInternal(inflater, R.layout.fmt_help, null, false, component);
  }

  public static FmtHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fmt_help instead of inflating a new one.
    return (FmtHelpBinding)bind(component, view, R.layout.fmt_help);
  }
}
