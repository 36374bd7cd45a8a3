/*
 * Declares the typed view holder for the promo list item layout. It holds six non-null view
 * references that the constructor sets once, and two bindable variables, a Promo and a
 * VisibleView, whose getters are here and whose setters the subclass implements. Static factories
 * inflate or bind layout_promo_list_item. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, which hands the layout id to
 * ViewDataBinding so the matching concrete binding is built.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.RoundRectCornerImageView;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public abstract class LayoutPromoListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnReload;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView promoSummary;

  @NonNull
  public final TextView promoSummaryText;

  @NonNull
  public final TextView promoTitle;

  /**
   * Holds the last value given to setVisible and is returned unchanged by getVisible; it is null
   * until a value is stored.
   */
  @Bindable
  protected VisibleView mVisible;

  @Bindable
  protected Promo mPromo;

  /**
   * Only stores the view references, which the subclass supplies from its mapped layout. The local
   * field count goes to ViewDataBinding for observed fields.
   */
  protected LayoutPromoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnReload, RoundRectCornerImageView image, ProgressBar progress,
      NestedScrollView promoSummary, TextView promoSummaryText, TextView promoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.image = image;
    this.progress = progress;
    this.promoSummary = promoSummary;
    this.promoSummaryText = promoSummaryText;
    this.promoTitle = promoTitle;
  }

  /**
   * The subclass implementation also marks the binding dirty, so the view states are rebound on
   * the next pass.
   */
  public abstract void setVisible(@Nullable VisibleView visible);

  @Nullable
  public VisibleView getVisible() {
    return mVisible;
  }

  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  @NonNull
  public static LayoutPromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false still lets the parent supply layout params while
    // leaving attachment to the caller, as with LayoutInflater.
    return ViewDataBinding.<LayoutPromoListItemBinding>inflateInternal(inflater, R.layout.layout_promo_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPromoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<LayoutPromoListItemBinding>inflateInternal(inflater, R.layout.layout_promo_list_item, null, false, bindingComponent);
  }

  public static LayoutPromoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (LayoutPromoListItemBinding)bind(bindingComponent, view, R.layout.layout_promo_list_item);
  }
}
