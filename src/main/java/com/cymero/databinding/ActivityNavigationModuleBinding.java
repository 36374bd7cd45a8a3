/*
 * Inflates or binds activity_navigation_module and keeps its FrameLayout root with three required
 * children: the content FrameLayout, a CustomNavigationView and the blocking_loader FrameLayout.
 * Both inflate overloads delegate to bind. bind looks the children up in the order content,
 * bottom_navigation_view, blocking_loader, then either constructs the binding or throws a
 * NullPointerException built from the failed id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.navigation.bottom_navigation.CustomNavigationView;

import ru.cymero.kfc_delivery.R;

public final class ActivityNavigationModuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CustomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout blockingLoader;

  /**
   * All four views must be non-null; the constructor only stores them and checks nothing.
   */
  public ActivityNavigationModuleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull CustomNavigationView bottomNavigationView,
      @NonNull FrameLayout blockingLoader) {
    this.rootView = rootView;
    this.content = content;
    this.bottomNavigationView = bottomNavigationView;
    this.blockingLoader = blockingLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone and the caller decides where to
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated view rather than parent;
    // attaching is done below through addView, and bind then gets the right root.
    View root = inflater.inflate(R.layout.activity_navigation_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      // findChildViewById is generic, so a view with this id that is not a CustomNavigationView
      // throws ClassCastException at this assignment rather than counting as missing.
      CustomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.blocking_loader;
      FrameLayout blockingLoader = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoader == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null; the root cast requires a
      // FrameLayout.
      return new ActivityNavigationModuleBinding((FrameLayout) rootView, content, bottomNavigationView,
          blockingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
