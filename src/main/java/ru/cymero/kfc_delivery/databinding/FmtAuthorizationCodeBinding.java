/*
 * Holds direct references to three views of the fmt_authorization_code layout and builds instances
 * of itself from that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the layout id, and each bind overload ends in ViewDataBinding.bind. When no component is given,
 * they use the default component from DataBindingUtil. The view fields are final and come from a
 * subclass's constructor call, so they never change after construction.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

/**
 * Binding for the sms code screen: the code input, the hint and the resend button.
 */
public abstract class FmtAuthorizationCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaskedEditText codeInput;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView resendCode;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable local fields it
   * tracks. The three views are stored in the order received, so passing them in another order
   * would swap the fields.
   */
  protected FmtAuthorizationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskedEditText codeInput,
      TextView hint1,
      TextView resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.hint1 = hint1;
    this.resendCode = resendCode;
  }

  @NonNull
  public static FmtAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtAuthorizationCodeBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_authorization_code, root, attachToRoot, component);
  }

  @NonNull
  public static FmtAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FmtAuthorizationCodeBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.fmt_authorization_code, null, false, component);
  }

  public static FmtAuthorizationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtAuthorizationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fmt_authorization_code, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FmtAuthorizationCodeBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.fmt_authorization_code);
  }
}
