/*
 * Binds the view_product_modificator layout: it inflates the layout or takes a root that is
 * already inflated, finds nine required child views by id, and keeps them in final fields next to
 * the FrameLayout root. Both inflate overloads end in bind, the only place a binding is built, so
 * every field holds a view once construction returns. A missing child becomes a
 * NullPointerException that names that view's resource, rather than a null field that shows up
 * later.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for view_product_modificator: the root and the 8 views its callers use.
 */
public final class ViewProductModificatorBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to FrameLayout, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvModificatorName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyAddItem;

  @NonNull
  public final ImageView ivAddModificator;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * filled and empty states can be switched through these two fields rather than view by view.
   */
  @NonNull
  public final Group groupFillingAddItem;

  @NonNull
  public final Group groupEmptyAddItem;

  @NonNull
  public final TextView tvModificatorCount;

  @NonNull
  public final ImageView ivRemoveModificator;

  @NonNull
  public final View backgroundEmptyAddItem;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private ViewProductModificatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvModificatorName, @NonNull ImageView ivIcon,
      @NonNull TextView tvEmptyAddItem, @NonNull ImageView ivAddModificator,
      @NonNull Group groupFillingAddItem, @NonNull Group groupEmptyAddItem,
      @NonNull TextView tvModificatorCount, @NonNull ImageView ivRemoveModificator,
      @NonNull View backgroundEmptyAddItem) {
    this.rootView = rootView;
    this.tvModificatorName = tvModificatorName;
    this.ivIcon = ivIcon;
    this.tvEmptyAddItem = tvEmptyAddItem;
    this.ivAddModificator = ivAddModificator;
    this.groupFillingAddItem = groupFillingAddItem;
    this.groupEmptyAddItem = groupEmptyAddItem;
    this.tvModificatorCount = tvModificatorCount;
    this.ivRemoveModificator = ivRemoveModificator;
    this.backgroundEmptyAddItem = backgroundEmptyAddItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductModificatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductModificatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so inflate returns the layout's root rather
    // than the parent, and bind gets the right view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_product_modificator, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductModificatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labelled block: each break skips the return and leaves id set to the view that was not
    // found, e.g. a missing iv_icon leaves id = R.id.iv_icon for the message below.
    missingId: {
      id = R.id.tv_modificator_name;
      TextView tvModificatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvModificatorName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_add_item;
      TextView tvEmptyAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddItem == null) {
        break missingId;
      }

      id = R.id.iv_add_modificator;
      ImageView ivAddModificator = ViewBindings.findChildViewById(rootView, id);
      if (ivAddModificator == null) {
        break missingId;
      }

      id = R.id.group_filling_add_item;
      Group groupFillingAddItem = ViewBindings.findChildViewById(rootView, id);
      if (groupFillingAddItem == null) {
        break missingId;
      }

      id = R.id.group_empty_add_item;
      Group groupEmptyAddItem = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyAddItem == null) {
        break missingId;
      }

      id = R.id.tv_modificator_count;
      TextView tvModificatorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModificatorCount == null) {
        break missingId;
      }

      id = R.id.iv_remove_modificator;
      ImageView ivRemoveModificator = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveModificator == null) {
        break missingId;
      }

      id = R.id.background_empty_add_item;
      View backgroundEmptyAddItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEmptyAddItem == null) {
        break missingId;
      }

      return new ViewProductModificatorBinding((FrameLayout) rootView, tvModificatorName, ivIcon,
          tvEmptyAddItem, ivAddModificator, groupFillingAddItem, groupEmptyAddItem,
          tvModificatorCount, ivRemoveModificator, backgroundEmptyAddItem);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
