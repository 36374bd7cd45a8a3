/*
 * Declares the typed view holder for a restaurant list row. It holds ten non-null views fixed in
 * the constructor, plus a bindable Restaurant and a bindable query string whose setters the
 * subclass implements. Static factories inflate or bind layout_restaurant_item. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * give the layout id to ViewDataBinding to build the concrete binding.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Restaurant;

public abstract class LayoutRestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessTimeIcon;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView filter24;

  @NonNull
  public final ImageView filterBreakfast;

  @NonNull
  public final ImageView filterCar;

  @NonNull
  public final ImageView filterPresent;

  @NonNull
  public final ImageView filterWifi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workTime;

  /**
   * The subclass reads this for every restaurant-dependent view; it is null until setRestaurant
   * stores a value.
   */
  @Bindable
  protected Restaurant mRestaurant;

  /**
   * The text highlighted in the title and address. Changing only this makes the subclass redo just
   * those two views.
   */
  @Bindable
  protected String mQuery;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. Each
   * view is stored once and never reassigned.
   */
  protected LayoutRestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessTimeIcon, TextView address, TextView distance, ImageView filter24,
      ImageView filterBreakfast, ImageView filterCar, ImageView filterPresent,
      ImageView filterWifi, TextView title, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessTimeIcon = accessTimeIcon;
    this.address = address;
    this.distance = distance;
    this.filter24 = filter24;
    this.filterBreakfast = filterBreakfast;
    this.filterCar = filterCar;
    this.filterPresent = filterPresent;
    this.filterWifi = filterWifi;
    this.title = title;
    this.workTime = workTime;
  }

  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    return mRestaurant;
  }

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @NonNull
  public static LayoutRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates against the given parent and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutRestaurantItemBinding>inflateInternal(inflater, R.layout.layout_restaurant_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<LayoutRestaurantItemBinding>inflateInternal(inflater, R.layout.layout_restaurant_item, null, false, bindingComponent);
  }

  public static LayoutRestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (LayoutRestaurantItemBinding)bind(component, view, R.layout.layout_restaurant_item);
  }
}
