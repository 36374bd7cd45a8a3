package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.cymero.ui.view.map.KFCMapSegmentView;
import com.cymero.ui.view.map.MapFilterChip;
import com.yandex.mapkit.mapview.MapView;

public final class CheckoutMapFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final KFCMapSegmentView segmentView;

  /**
   * filterButton5 to filterButton8 are declared before filterButton1 to filterButton4. Each field
   * is assigned from the parameter of the same name, so the number in the name, not the
   * declaration order, tells which argument it holds.
   */
  @NonNull
  public final MaterialButton filterButton5;

  @NonNull
  public final MaterialButton filterButton6;

  @NonNull
  public final MaterialButton filterButton7;

  @NonNull
  public final MaterialButton filterButton8;

  /**
   * chipGroup and the six MapFilterChip fields are separate references. Nothing in this binding
   * ties a chip to its group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MapFilterChip filterChip1;

  @NonNull
  public final MapFilterChip filterChip2;

  @NonNull
  public final MapFilterChip filterChip3;

  @NonNull
  public final MapFilterChip filterChip4;

  @NonNull
  public final MapFilterChip filterChip5;

  @NonNull
  public final MapFilterChip filterChip6;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final ImageView locateImage;

  @NonNull
  public final FrameLayout sheetContainer;

  /**
   * coordinatorLayout and contentCoordinatorLayout share a type and are passed far apart:
   * coordinatorLayout mid-list and contentCoordinatorLayout second to last.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CoordinatorLayout contentCoordinatorLayout;

  @NonNull
  public final MaterialButton filterButton2;

  @NonNull
  public final MaterialButton filterButton3;

  @NonNull
  public final MaterialButton filterButton4;

  /**
   * frameContainer1 to frameContainer9 are numbered in constructor order, while the fields are
   * declared in three groups with other views between them.
   */
  @NonNull
  public final FrameLayout frameContainer1;

  @NonNull
  public final FrameLayout frameContainer2;

  @NonNull
  public final FrameLayout frameContainer3;

  @NonNull
  public final FrameLayout frameContainer4;

  @NonNull
  public final LinearLayout linearContainer1;

  @NonNull
  public final LinearLayout linearContainer2;

  @NonNull
  public final LinearLayout linearContainer3;

  @NonNull
  public final LinearLayout linearContainer4;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final FrameLayout frameContainer5;

  @NonNull
  public final FrameLayout frameContainer6;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout frameContainer7;

  @NonNull
  public final FrameLayout frameContainer8;

  @NonNull
  public final FrameLayout frameContainer9;

  @NonNull
  public final MaterialButton filterButton1;

  // The map view is passed in but not kept by this binding.
  public CheckoutMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull MaterialButton filterButton1,
      @NonNull MaterialButton filterButton2, @NonNull MaterialButton filterButton3,
      @NonNull MaterialButton filterButton4, @NonNull MaterialButton filterButton5,
      @NonNull MaterialButton filterButton6, @NonNull MaterialButton filterButton7,
      @NonNull MaterialButton filterButton8, @NonNull ChipGroup chipGroup,
      @NonNull MapFilterChip filterChip1, @NonNull MapFilterChip filterChip2,
      @NonNull MapFilterChip filterChip3, @NonNull MapFilterChip filterChip4,
      @NonNull MapFilterChip filterChip5, @NonNull MapFilterChip filterChip6,
      @NonNull ImageView locateImage, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout frameContainer1, @NonNull FrameLayout frameContainer2,
      @NonNull FrameLayout frameContainer3, @NonNull FrameLayout frameContainer4,
      @NonNull FrameLayout frameContainer5, @NonNull FrameLayout frameContainer6,
      @NonNull FrameLayout frameContainer7, @NonNull FrameLayout frameContainer8,
      @NonNull HorizontalScrollView chipScrollView, @NonNull ImageView iconImage1,
      @NonNull ImageView iconImage2, @NonNull LinearLayout linearContainer1,
      @NonNull LinearLayout linearContainer2, @NonNull LinearLayout linearContainer3,
      @NonNull LinearLayout linearContainer4, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull FrameLayout mapContainer, @NonNull KFCMapSegmentView segmentView,
      @NonNull ProgressBar progressBar, @NonNull ImageView pinImage,
      @NonNull FrameLayout sheetContainer, @NonNull FrameLayout frameContainer9,
      @NonNull CoordinatorLayout contentCoordinatorLayout, @NonNull MapView mapView) {
    // The arguments arrive in a different order from the fields. Nine FrameLayout, eight
    // MaterialButton, four LinearLayout and several ImageView arguments share types, so any swap
    // among them compiles and binds the wrong view.
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.mapContainer = mapContainer;
    this.progressBar = progressBar;
    this.segmentView = segmentView;
    this.filterButton5 = filterButton5;
    this.filterButton6 = filterButton6;
    this.filterButton7 = filterButton7;
    this.filterButton8 = filterButton8;
    this.chipGroup = chipGroup;
    this.filterChip1 = filterChip1;
    this.filterChip2 = filterChip2;
    this.filterChip3 = filterChip3;
    this.filterChip4 = filterChip4;
    this.filterChip5 = filterChip5;
    this.filterChip6 = filterChip6;
    this.chipScrollView = chipScrollView;
    this.locateImage = locateImage;
    this.sheetContainer = sheetContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.contentCoordinatorLayout = contentCoordinatorLayout;
    this.filterButton2 = filterButton2;
    this.filterButton3 = filterButton3;
    this.filterButton4 = filterButton4;
    this.frameContainer1 = frameContainer1;
    this.frameContainer2 = frameContainer2;
    this.frameContainer3 = frameContainer3;
    this.frameContainer4 = frameContainer4;
    this.linearContainer1 = linearContainer1;
    this.linearContainer2 = linearContainer2;
    this.linearContainer3 = linearContainer3;
    this.linearContainer4 = linearContainer4;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.frameContainer5 = frameContainer5;
    this.frameContainer6 = frameContainer6;
    this.pinImage = pinImage;
    this.titleText = titleText;
    this.frameContainer7 = frameContainer7;
    this.frameContainer8 = frameContainer8;
    this.frameContainer9 = frameContainer9;
    this.filterButton1 = filterButton1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, not mapContainer or either coordinator layout.
    return rootView;
  }

}
