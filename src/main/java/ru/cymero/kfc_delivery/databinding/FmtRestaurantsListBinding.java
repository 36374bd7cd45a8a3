/*
 * Typed access to layout R.layout.fmt_restaurants_list: a RecyclerView, a ProgressBar and a
 * TextView named empty, plus one bindable VisibleView variable. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with that layout id, and the short
 * forms supply DataBindingUtil.getDefaultComponent(). How setVisible turns a VisibleView into
 * visibilities of these views is left to the subclass.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class FmtRestaurantsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  /**
   * Here progress is a plain ProgressBar, unlike the included progress binding of the
   * fmt_restaurants layout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The last value passed to setVisible, null before the first call.
   */
  @Bindable
  protected VisibleView mVisible;

  protected FmtRestaurantsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, ProgressBar progress, RecyclerView recycler) {
    // _localFieldCount gives the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.progress = progress;
    this.recycler = recycler;
  }

  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  @NonNull
  public static FmtRestaurantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtRestaurantsListBinding>inflateInternal(inflater, R.layout.fmt_restaurants_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRestaurantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRestaurantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FmtRestaurantsListBinding>inflateInternal(inflater, R.layout.fmt_restaurants_list, null, false, component);
  }

  public static FmtRestaurantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRestaurantsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fmt_restaurants_list.
    return (FmtRestaurantsListBinding)bind(component, view, R.layout.fmt_restaurants_list);
  }
}
