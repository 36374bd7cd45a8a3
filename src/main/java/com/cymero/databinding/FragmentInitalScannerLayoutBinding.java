/*
 * Holds the loading ProgressBar of fragment_inital_scanner_layout under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which requires the pb_scan_loading child.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class FragmentInitalScannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only required child, found by pb_scan_loading.
   */
  @NonNull
  public final ProgressBar pbScanLoading;

  public FragmentInitalScannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbScanLoading) {
    this.rootView = rootView;
    this.pbScanLoading = pbScanLoading;
  }

  /**
   * Returns View; rootView gives the ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitalScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitalScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView runs only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inital_scanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitalScannerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With a single lookup, the only id bind can report as missing is pb_scan_loading.
      id = R.id.pb_scan_loading;
      ProgressBar pbScanLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbScanLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInitalScannerLayoutBinding((ConstraintLayout) rootView, pbScanLoading);
    }
    // getResourceName gives the package:id/name form, so the message ends with id/pb_scan_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
