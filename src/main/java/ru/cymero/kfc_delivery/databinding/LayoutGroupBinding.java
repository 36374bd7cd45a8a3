/*
 * Declares the binding type for layout_group, which exposes the layoutModifiers container and one
 * bindable Group. getGroup returns the stored field, and the abstract setGroup is left to a
 * subclass that also updates the view. The static inflate and bind overloads create or wrap the
 * layout, and pass DataBindingUtil's default component when none is given.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Group;

public abstract class LayoutGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutModifiers;

  /**
   * The subclass setter writes this field, and getGroup returns it unchanged.
   */
  @Bindable
  protected Group mGroup;

  protected LayoutGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutModifiers) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutModifiers is exposed publicly, so code that holds the binding can reach the container
    // directly.
    this.layoutModifiers = layoutModifiers;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_group, and attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<LayoutGroupBinding>inflateInternal(inflater, R.layout.layout_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutGroupBinding>inflateInternal(inflater, R.layout.layout_group, null, false, component);
  }

  public static LayoutGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_group.
    return (LayoutGroupBinding)bind(component, view, R.layout.layout_group);
  }
}
