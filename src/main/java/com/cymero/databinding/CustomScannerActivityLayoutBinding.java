/*
 * Binds a ConstraintLayout root that holds a DecoratedBarcodeView from the journeyapps barcode
 * scanner library. inflate builds custom_scanner_activity_layout and bind looks up that one
 * scanner view, so a holder exists only when the scanner is present.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.cymero.kfc_delivery.R;

public final class CustomScannerActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only stored here; the holder starts or configures nothing on it.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  public CustomScannerActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScannerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.custom_scanner_activity_layout, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScannerActivityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.zxing_barcode_scanner;
      // With a single lookup, any failure names zxing_barcode_scanner; a view of another type
      // under this id throws ClassCastException instead.
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CustomScannerActivityLayoutBinding((ConstraintLayout) rootView, zxingBarcodeScanner);
    }
    // Reached only by the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
