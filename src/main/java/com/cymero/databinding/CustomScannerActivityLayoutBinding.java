package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Holds the scanner screen root and its DecoratedBarcodeView.
 */
public final class CustomScannerActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Stores the root and the barcode view as given.
   */
  public CustomScannerActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
