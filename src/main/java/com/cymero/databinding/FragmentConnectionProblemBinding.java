/*
 * Holds the connection-problem screen's refresh button and progress bar under a LinearLayout root.
 * inflate builds the tree from fragment_connection_problem and calls bind, which finds the button
 * first and then the loader. A missing one stops bind with an exception naming its id.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class FragmentConnectionProblemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the camelCase id pbRefreshLoader, which is the same as this field name.
   */
  @NonNull
  public final ProgressBar pbRefreshLoader;

  /**
   * A Material button found by the camelCase id btnRefresh.
   */
  @NonNull
  public final MaterialButton btnRefresh;

  /**
   * Takes the button before the progress bar, the reverse of the field order; since the two types
   * differ, swapping the arguments would not compile.
   */
  public FragmentConnectionProblemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ProgressBar pbRefreshLoader) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.pbRefreshLoader = pbRefreshLoader;
  }

  /**
   * Returns View; rootView holds the same object as a LinearLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; when attachToParent is false the view is
    // left unattached.
    View root = inflater.inflate(R.layout.fragment_connection_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionProblemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This layout uses camelCase ids, so the R.id names match the field names directly, unlike
      // the snake_case ids elsewhere.
      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.pbRefreshLoader;
      ProgressBar pbRefreshLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshLoader == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentConnectionProblemBinding((LinearLayout) rootView, btnRefresh,
          pbRefreshLoader);
    }
    // Example: with btnRefresh present and pbRefreshLoader absent, id holds R.id.pbRefreshLoader
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
