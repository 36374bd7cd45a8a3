/*
 * Typed access to layout R.layout.fmt_restaurants: a NonSwipeableViewPager and the nested binding
 * of an included progress layout, plus one bindable VisibleView variable. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id, and the short
 * forms default the component through DataBindingUtil.getDefaultComponent(). setVisible is
 * abstract and left to the subclass.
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

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.NonSwipeableViewPager;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtRestaurantsBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * A binding of the included layout, not a view; its views are reached through progress.getRoot()
   * and its own fields.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The last VisibleView passed to setVisible, null until the first call.
   */
  @Bindable
  protected VisibleView mVisible;

  protected FmtRestaurantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonSwipeableViewPager pager, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.progress = progress;
    // Registers the included binding as a child of this one, so the child is rebound through this
    // binding rather than on its own.
    setContainedBinding(this.progress);
  }

  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  @NonNull
  public static FmtRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtRestaurantsBinding>inflateInternal(inflater, R.layout.fmt_restaurants, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmtRestaurantsBinding>inflateInternal(inflater, R.layout.fmt_restaurants, null, false, component);
  }

  public static FmtRestaurantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRestaurantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmtRestaurantsBinding)bind(component, view, R.layout.fmt_restaurants);
  }
}
