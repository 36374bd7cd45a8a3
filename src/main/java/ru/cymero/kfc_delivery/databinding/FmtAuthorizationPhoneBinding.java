/*
 * Gives typed access to the continue button and the phone field of the fmt_authorization_phone
 * layout, and builds itself from that layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind for bind. Both view fields are final
 * and set once, from the subclass's constructor call.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the phone entry screen: the phone input and the continue button.
 */
public abstract class FmtAuthorizationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText phone;

  /**
   * The button and the field are stored in parameter order. The count of observable local fields
   * is passed on to ViewDataBinding unchanged.
   */
  protected FmtAuthorizationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.phone = phone;
  }

  @NonNull
  public static FmtAuthorizationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root immediately. With false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAuthorizationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtAuthorizationPhoneBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_authorization_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FmtAuthorizationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAuthorizationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmtAuthorizationPhoneBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_authorization_phone, null, false, component);
  }

  public static FmtAuthorizationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtAuthorizationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fmt_authorization_phone. Otherwise the binding found for it is
    // not this type and the cast fails.
    return (FmtAuthorizationPhoneBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.fmt_authorization_phone);
  }
}
