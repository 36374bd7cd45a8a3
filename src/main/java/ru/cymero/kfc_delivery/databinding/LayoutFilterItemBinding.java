/*
 * Declares the binding type for layout_filter_item, which exposes the check icon, divider, leading
 * icon and title views together with four bindable values: title, icon, tint color and a line
 * flag. The getters return the stored fields, and the abstract setters are left to a subclass that
 * also pushes the values into the views. The static inflate and bind overloads either inflate the
 * layout or wrap an already inflated view, and pass DataBindingUtil's default component when none
 * is given.
 */
package ru.cymero.kfc_delivery.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class LayoutFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass setters write these fields, so a getter returns the last value set even before
   * the views are updated.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected int mTintColor;

  @Bindable
  protected boolean mShowLine;

  protected LayoutFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkView, View divider, ImageView iconView, TextView titleView) {
    // The local field count is passed through to ViewDataBinding, together with the inflated root.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.divider = divider;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTintColor(int tintColor);

  public int getTintColor() {
    return mTintColor;
  }

  public abstract void setShowLine(boolean showLine);

  public boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other non-deprecated overloads pass
    // DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_filter_item and returns its binding. attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<LayoutFilterItemBinding>inflateInternal(inflater, R.layout.layout_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<LayoutFilterItemBinding>inflateInternal(inflater, R.layout.layout_filter_item, null, false, component);
  }

  public static LayoutFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_filter_item.
    return (LayoutFilterItemBinding)bind(component, view, R.layout.layout_filter_item);
  }
}
