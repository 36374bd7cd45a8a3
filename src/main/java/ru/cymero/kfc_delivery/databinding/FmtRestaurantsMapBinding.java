/*
 * Declares the view fields and the two bindable flags of the restaurant map screen, along with the
 * static ways to get an instance for layout fmt_restaurants_map. The constructor stores each view
 * it is given and links the included restaurant-info binding as a child. Setters are left abstract
 * so a subclass can mark its own dirty state, while getters read the protected fields directly.
 * inflate builds new views from the layout and bind wraps views that already exist; the overloads
 * without a component use DataBindingUtil's default one.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.cymero.kfc_delivery.R;

public abstract class FmtRestaurantsMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorView;

  @NonNull
  public final MapView map;

  @NonNull
  public final FloatingActionButton myLocation;

  /**
   * Child binding of an included layout rather than a plain view; a subclass has to run and
   * invalidate it along with its own bindings.
   */
  @NonNull
  public final FmtRestaurantInfoBinding restaurantInfo;

  @NonNull
  public final FloatingActionButton zoomIn;

  @NonNull
  public final FloatingActionButton zoomOut;

  @Bindable
  protected boolean mMyLocationEnabled;

  @Bindable
  protected boolean mError;

  protected FmtRestaurantsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorView, MapView map, FloatingActionButton myLocation,
      FmtRestaurantInfoBinding restaurantInfo, FloatingActionButton zoomIn,
      FloatingActionButton zoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.map = map;
    this.myLocation = myLocation;
    this.restaurantInfo = restaurantInfo;
    // Links the child to this binding, so rebind requests from the child go through this parent.
    setContainedBinding(this.restaurantInfo);
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  public abstract void setMyLocationEnabled(boolean myLocationEnabled);

  public boolean getMyLocationEnabled() {
    return mMyLocationEnabled;
  }

  public abstract void setError(boolean error);

  public boolean getError() {
    return mError;
  }

  @NonNull
  public static FmtRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and the new root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FmtRestaurantsMapBinding>inflateInternal(inflater, R.layout.fmt_restaurants_map, parent, attachToParent, component);
  }

  @NonNull
  public static FmtRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FmtRestaurantsMapBinding>inflateInternal(inflater, R.layout.fmt_restaurants_map, null, false, component);
  }

  public static FmtRestaurantsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRestaurantsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the generic binding, so the view should be the root of a
    // fmt_restaurants_map layout.
    return (FmtRestaurantsMapBinding)bind(component, view, R.layout.fmt_restaurants_map);
  }
}
