/*
 * Base binding for the payment-data form layout. It exposes the continue button, the scroll
 * container, the first-name, last-name and email fields, and the frame around the button. It
 * declares no bindable variables, so callers read and write the form fields directly through these
 * views. The short inflate and bind overloads fill in the default DataBindingComponent and pass it
 * to the overloads that take a component. Those call ViewDataBinding with
 * R.layout.fmt_user_payment_data.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public abstract class FmtUserPaymentDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final FrameLayout layoutContinue;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The
   * implementation passes 0.
   */
  protected FmtUserPaymentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, NestedScrollView content, EditText email, EditText firstName,
      EditText lastName, FrameLayout layoutContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.content = content;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutContinue = layoutContinue;
  }

  @NonNull
  public static FmtUserPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtUserPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtUserPaymentDataBinding>inflateInternal(inflater, R.layout.fmt_user_payment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FmtUserPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtUserPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FmtUserPaymentDataBinding>inflateInternal(inflater, R.layout.fmt_user_payment_data, null, false, component);
  }

  public static FmtUserPaymentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtUserPaymentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fmt_user_payment_data layout, because the result is
    // cast to this type.
    return (FmtUserPaymentDataBinding)bind(component, view, R.layout.fmt_user_payment_data);
  }
}
