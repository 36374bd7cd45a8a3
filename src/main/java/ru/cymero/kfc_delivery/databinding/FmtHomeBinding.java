/*
 * Declares the view fields of the fmt_home layout and the static methods that inflate or bind it.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin. That twin hands the fmt_home layout id to inflateInternal or to the base bind. Mapping
 * views into the constructor's arguments is left to a subclass.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.view.CircleIndicator;

/**
 * Abstract, so a subclass supplies executeBindings and the rest of the binding work; this class
 * only holds the views.
 */
public abstract class FmtHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelivery;

  @NonNull
  public final CardView btnLastOrder;

  @NonNull
  public final TextView btnMoreCoupons;

  @NonNull
  public final RecyclerView coupons;

  @NonNull
  public final LinearLayout couponsHeader;

  @NonNull
  public final CardView delivery;

  @NonNull
  public final FrameLayout grayBlock;

  @NonNull
  public final ViewPager promos;

  @NonNull
  public final CircleIndicator promosIndicator;

  @NonNull
  public final ConstraintLayout promosLayout;

  /**
   * In FmtHomeBindingImpl this is slot 0, the root of the layout.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the home subclass
   * passes 0.
   */
  protected FmtHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnDelivery, CardView btnLastOrder, TextView btnMoreCoupons,
      RecyclerView coupons, LinearLayout couponsHeader, CardView delivery, FrameLayout grayBlock,
      ViewPager promos, CircleIndicator promosIndicator, ConstraintLayout promosLayout,
      NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivery = btnDelivery;
    this.btnLastOrder = btnLastOrder;
    this.btnMoreCoupons = btnMoreCoupons;
    this.coupons = coupons;
    this.couponsHeader = couponsHeader;
    this.delivery = delivery;
    this.grayBlock = grayBlock;
    this.promos = promos;
    this.promosIndicator = promosIndicator;
    this.promosLayout = promosLayout;
    this.scroll = scroll;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static FmtHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so the id must stay fmt_home for the result to
    // be an FmtHomeBinding.
    return ViewDataBinding.<FmtHomeBinding>inflateInternal(inflater, R.layout.fmt_home, root, attachToRoot, component);
  }

  @NonNull
  public static FmtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FmtHomeBinding>inflateInternal(inflater, R.layout.fmt_home, null, false, component);
  }

  public static FmtHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fmt_home.
    return (FmtHomeBinding)bind(component, view, R.layout.fmt_home);
  }
}
