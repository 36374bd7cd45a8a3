/*
 * Exposes the views of the restaurant filter dialog layout as typed fields: two text buttons, a
 * title, three divider views and four nested bindings for the filter rows. Callers get an instance
 * through the static inflate or bind factories. Each factory resolves to the
 * dlg_restaurants_filter layout resource and hands the work to ViewDataBinding. The protected
 * constructor fills every field, and subclasses call it once the views are located.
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

public abstract class DlgRestaurantsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final LayoutFilterItemBinding filter24Hour;

  @NonNull
  public final LayoutFilterItemBinding filterBreakfast;

  @NonNull
  public final LayoutFilterItemBinding filterCar;

  @NonNull
  public final LayoutFilterItemBinding filterWiFi;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View verticalDivider;

  protected DlgRestaurantsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnReset, View buttonsDivider,
      LayoutFilterItemBinding filter24Hour, LayoutFilterItemBinding filterBreakfast,
      LayoutFilterItemBinding filterCar, LayoutFilterItemBinding filterWiFi, TextView title,
      View titleDivider, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.buttonsDivider = buttonsDivider;
    this.filter24Hour = filter24Hour;
    // Links each included row binding to this parent right after its field is assigned; each of
    // the four rows gets the same call.
    setContainedBinding(this.filter24Hour);
    this.filterBreakfast = filterBreakfast;
    setContainedBinding(this.filterBreakfast);
    this.filterCar = filterCar;
    setContainedBinding(this.filterCar);
    this.filterWiFi = filterWiFi;
    setContainedBinding(this.filterWiFi);
    this.title = title;
    this.titleDivider = titleDivider;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static DlgRestaurantsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; root and attachToRoot
    // follow LayoutInflater rules, so with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgRestaurantsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgRestaurantsFilterBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.dlg_restaurants_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DlgRestaurantsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgRestaurantsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout params.
    return ViewDataBinding.<DlgRestaurantsFilterBinding>inflateInternal(inflater, ru.cymero.kfc_delivery.R.layout.dlg_restaurants_filter, null, false, component);
  }

  public static DlgRestaurantsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgRestaurantsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from dlg_restaurants_filter instead of inflating a new
    // one; the cast relies on that layout id.
    return (DlgRestaurantsFilterBinding)bind(component, view, ru.cymero.kfc_delivery.R.layout.dlg_restaurants_filter);
  }
}
