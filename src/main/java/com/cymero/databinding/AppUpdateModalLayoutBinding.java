/*
 * Binds app_update_modal_layout, a FrameLayout root that must contain the view with id
 * app_update_layout. That child is wrapped by AppUpdateLayoutBinding.bind, so this binding holds a
 * nested binding rather than the raw child.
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

import ru.cymero.kfc_delivery.R;

public final class AppUpdateModalLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppUpdateLayoutBinding appUpdateLayout;

  public AppUpdateModalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppUpdateLayoutBinding appUpdateLayout) {
    this.rootView = rootView;
    this.appUpdateLayout = appUpdateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateModalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches the root afterwards only when attachToParent is true,
    // and bind runs either way.
    View root = inflater.inflate(R.layout.app_update_modal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateModalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_update_layout;
      // The included child is looked up as a plain View because the nested bind does the typed
      // lookups inside it.
      View appUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLayout == null) {
        break missingId;
      }
      // If the included view lacks one of its own views, the NullPointerException comes from the
      // nested bind and names that inner id, such as btn_close, not app_update_layout.
      AppUpdateLayoutBinding binding_appUpdateLayout = AppUpdateLayoutBinding.bind(appUpdateLayout);

      return new AppUpdateModalLayoutBinding((FrameLayout) rootView, binding_appUpdateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
