/*
 * Typed access to the views of layout R.layout.fmt_restaurant_info and to its one bindable
 * variable, a Restaurant. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores views that
 * the subclass has already located. setRestaurant is abstract, so the subclass decides how a new
 * value reaches the views, and getRestaurant just reads the shared protected field.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Restaurant;

public abstract class FmtRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnDirections;

  @NonNull
  public final TextView daysOfWeek;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView dragIndicator;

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
  public final ConstraintLayout header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView services24;

  @NonNull
  public final TextView servicesBreakfast;

  @NonNull
  public final TextView servicesCar;

  @NonNull
  public final TextView servicesPresent;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final TextView servicesWiFi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTimeInHeader;

  @NonNull
  public final TextView workTimeTitle;

  @Bindable
  protected Restaurant mRestaurant;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells the base
   * class how many observable fields it must track, and the subclass passes 0 because nothing here
   * is observed.
   */
  protected FmtRestaurantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTitle, ImageView btnCall, ImageView btnDirections,
      TextView daysOfWeek, TextView distance, ImageView dragIndicator, ImageView filter24,
      ImageView filterBreakfast, ImageView filterCar, ImageView filterPresent, ImageView filterWifi,
      ConstraintLayout header, View headerDivider, TextView phone, TextView phoneTitle,
      NestedScrollView scroll, TextView services24, TextView servicesBreakfast, TextView servicesCar,
      TextView servicesPresent, TextView servicesTitle, TextView servicesWiFi, TextView title,
      TextView workTime, TextView workTimeInHeader, TextView workTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTitle = addressTitle;
    this.btnCall = btnCall;
    this.btnDirections = btnDirections;
    this.daysOfWeek = daysOfWeek;
    this.distance = distance;
    this.dragIndicator = dragIndicator;
    this.filter24 = filter24;
    this.filterBreakfast = filterBreakfast;
    this.filterCar = filterCar;
    this.filterPresent = filterPresent;
    this.filterWifi = filterWifi;
    this.header = header;
    this.headerDivider = headerDivider;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.scroll = scroll;
    this.services24 = services24;
    this.servicesBreakfast = servicesBreakfast;
    this.servicesCar = servicesCar;
    this.servicesPresent = servicesPresent;
    this.servicesTitle = servicesTitle;
    this.servicesWiFi = servicesWiFi;
    this.title = title;
    this.workTime = workTime;
    this.workTimeInHeader = workTimeInHeader;
    this.workTimeTitle = workTimeTitle;
  }

  /**
   * The implementation does not touch the views itself; it marks the binding dirty and schedules a
   * rebind, so text and visibility change only when pending bindings run.
   */
  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    // Returns null before any setRestaurant call, and afterwards whatever was last set, including
    // null.
    return mRestaurant;
  }

  @NonNull
  public static FmtRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last registered, or
    // null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root itself.
    return ViewDataBinding.<FmtRestaurantInfoBinding>inflateInternal(inflater, R.layout.fmt_restaurant_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FmtRestaurantInfoBinding>inflateInternal(inflater, R.layout.fmt_restaurant_info, null, false, component);
  }

  public static FmtRestaurantInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fmt_restaurant_info, for example one produced by
    // a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRestaurantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fmt_restaurant_info, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FmtRestaurantInfoBinding)bind(component, view, R.layout.fmt_restaurant_info);
  }
}
