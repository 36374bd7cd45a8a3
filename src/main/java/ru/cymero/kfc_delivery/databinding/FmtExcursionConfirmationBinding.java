/*
 * Declares the binding type for the confirmation layout: a code entry field, a confirm button and
 * two bindable values, a code string and a confirm click listener. The inflate overloads that take
 * no component delegate to the ones that do, passing DataBindingUtil's default component. Those
 * inflate R.layout.fmt_excursion_confirmation through inflateInternal. bind casts the binding
 * found for an existing view of that layout. The setters are abstract, so a subclass supplies how
 * a value reaches the views.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * protected.
 */
public abstract class FmtExcursionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final EditText viewCode;

  @NonNull
  public final MaterialButton viewConfirm;

  /**
   * Read through getCode; a subclass's setCode writes it.
   */
  @Bindable
  protected String mCode;

  @Bindable
  protected View.OnClickListener mConfirmClickListener;

  /**
   * Receives the two views already located in the layout and passes the observed-field count to
   * ViewDataBinding.
   */
  protected FmtExcursionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText viewCode, MaterialButton viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCode = viewCode;
    this.viewConfirm = viewConfirm;
  }

  /**
   * Abstract so the concrete subclass can both store the code and schedule the view update.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setConfirmClickListener(@Nullable View.OnClickListener confirmClickListener);

  @Nullable
  public View.OnClickListener getConfirmClickListener() {
    return mConfirmClickListener;
  }

  @NonNull
  public static FmtExcursionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component when the caller does not give one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmtExcursionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater's meaning, and the layout id fixes
    // which layout is inflated.
    return ViewDataBinding.<FmtExcursionConfirmationBinding>inflateInternal(inflater, R.layout.fmt_excursion_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FmtExcursionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmtExcursionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where to add the root view.
    return ViewDataBinding.<FmtExcursionConfirmationBinding>inflateInternal(inflater, R.layout.fmt_excursion_confirmation, null, false, component);
  }

  public static FmtExcursionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmtExcursionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to fmt_excursion_confirmation, since that layout id is
    // passed to the base bind.
    return (FmtExcursionConfirmationBinding)bind(component, view, R.layout.fmt_excursion_confirmation);
  }
}
