/*
 * Gives typed access to the connection problem screen: inflate builds the view tree, bind looks up
 * the refresh button and its progress bar by id, and the private constructor stores them in final
 * fields. Both inflate overloads end in bind, so every instance comes from a lookup that
 * completed.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.R;

public final class ActivityConnectionProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ProgressBar pbRefreshLoader;

  /**
   * Only reached from bind after both lookups succeeded, so neither view field is ever null.
   */
  private ActivityConnectionProblemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ProgressBar pbRefreshLoader) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.pbRefreshLoader = pbRefreshLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater derive layout params from
    // it, while attachment is left to the check below; parent must be non-null when attachToParent
    // is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_connection_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionProblemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.pb_refresh_loader;
      ProgressBar pbRefreshLoader = rootView.findViewById(id);
      if (pbRefreshLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityConnectionProblemBinding((LinearLayout) rootView, btnRefresh,
          pbRefreshLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
