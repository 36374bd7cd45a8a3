/*
 * Declares the typed holder for the recommended-products layout: a skip button, a RecyclerView and
 * one bindable skip click listener. The setter is abstract and implemented by the subclass, which
 * records the change and schedules a rebind; the getter returns the stored field. The inflate and
 * bind factories all pass R.layout.layout_product_recommended and a binding component, the default
 * one unless given, to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;

/**
 * The recycler is exposed so callers can attach an adapter and layout manager; the binding code
 * shown does not set either.
 */
public abstract class LayoutProductRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mSkipClickListener;

  /**
   * The views arrive already resolved by the subclass and are assigned once as final fields.
   */
  protected LayoutProductRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSkip, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.recycler = recycler;
  }

  public abstract void setSkipClickListener(@Nullable View.OnClickListener skipClickListener);

  @Nullable
  public View.OnClickListener getSkipClickListener() {
    return mSkipClickListener;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for its layout
   * params.
   */
  @NonNull
  public static LayoutProductRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductRecommendedBinding>inflateInternal(inflater, R.layout.layout_product_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductRecommendedBinding>inflateInternal(inflater, R.layout.layout_product_recommended, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the cast assumes that it was.
   */
  public static LayoutProductRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProductRecommendedBinding)bind(component, view, R.layout.layout_product_recommended);
  }
}
