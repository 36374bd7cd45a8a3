/*
 * Declares the binding type for layout_history_order, which exposes eight views and one bindable
 * HistoryOrder. The views include a SwipeRevealLayout from the chauthai swipe library, the content
 * container and a repeat row. getHistoryOrder returns the stored field, and the abstract setter is
 * left to a subclass that binds it into the views. The static inflate and bind overloads create or
 * wrap the layout, and pass DataBindingUtil's default component when none is given.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.HistoryOrder;

public abstract class LayoutHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView itemsView;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView statusTitle;

  /**
   * Typed as the swipe library's SwipeRevealLayout rather than a platform view, so code that uses
   * this field depends on that library.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final ImageView viewMore;

  /**
   * The subclass setter writes this field, and getHistoryOrder returns it unchanged.
   */
  @Bindable
  protected HistoryOrder mHistoryOrder;

  protected LayoutHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, ConstraintLayout content, TextView itemsView, LinearLayout layoutRepeat,
      TextView priceTitle, TextView statusTitle, SwipeRevealLayout swipeRevealLayout,
      ImageView viewMore) {
    // The eight view references are assigned in constructor order, and each is stored as a public
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.content = content;
    this.itemsView = itemsView;
    this.layoutRepeat = layoutRepeat;
    this.priceTitle = priceTitle;
    this.statusTitle = statusTitle;
    this.swipeRevealLayout = swipeRevealLayout;
    this.viewMore = viewMore;
  }

  public abstract void setHistoryOrder(@Nullable HistoryOrder historyOrder);

  @Nullable
  public HistoryOrder getHistoryOrder() {
    return mHistoryOrder;
  }

  @NonNull
  public static LayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_history_order, and attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<LayoutHistoryOrderBinding>inflateInternal(inflater, R.layout.layout_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutHistoryOrderBinding>inflateInternal(inflater, R.layout.layout_history_order, null, false, component);
  }

  public static LayoutHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_history_order.
    return (LayoutHistoryOrderBinding)bind(component, view, R.layout.layout_history_order);
  }
}
