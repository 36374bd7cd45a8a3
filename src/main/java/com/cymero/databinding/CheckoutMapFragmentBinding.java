package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.map.KFCMapSegmentView;
import com.cymero.ui.view.map.MapFilterChip;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.yandex.mapkit.mapview.MapView;

import ru.cymero.kfc_delivery.R;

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

  @NonNull
  public final MapView mapView;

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
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, not mapContainer or either coordinator layout.
    return rootView;
  }

  @NonNull
  public static CheckoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_button_1;
      MaterialButton filterButton1 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton1 == null) {
        break missingId;
      }

      id = R.id.filter_button_2;
      MaterialButton filterButton2 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton2 == null) {
        break missingId;
      }

      id = R.id.filter_button_3;
      MaterialButton filterButton3 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton3 == null) {
        break missingId;
      }

      id = R.id.filter_button_4;
      MaterialButton filterButton4 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton4 == null) {
        break missingId;
      }

      id = R.id.filter_button_5;
      MaterialButton filterButton5 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton5 == null) {
        break missingId;
      }

      id = R.id.filter_button_6;
      MaterialButton filterButton6 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton6 == null) {
        break missingId;
      }

      id = R.id.filter_button_7;
      MaterialButton filterButton7 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton7 == null) {
        break missingId;
      }

      id = R.id.filter_button_8;
      MaterialButton filterButton8 = ViewBindings.findChildViewById(rootView, id);
      if (filterButton8 == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.filter_chip_1;
      MapFilterChip filterChip1 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip1 == null) {
        break missingId;
      }

      id = R.id.filter_chip_2;
      MapFilterChip filterChip2 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip2 == null) {
        break missingId;
      }

      id = R.id.filter_chip_3;
      MapFilterChip filterChip3 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip3 == null) {
        break missingId;
      }

      id = R.id.filter_chip_4;
      MapFilterChip filterChip4 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip4 == null) {
        break missingId;
      }

      id = R.id.filter_chip_5;
      MapFilterChip filterChip5 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip5 == null) {
        break missingId;
      }

      id = R.id.filter_chip_6;
      MapFilterChip filterChip6 = ViewBindings.findChildViewById(rootView, id);
      if (filterChip6 == null) {
        break missingId;
      }

      id = R.id.locate_image;
      ImageView locateImage = ViewBindings.findChildViewById(rootView, id);
      if (locateImage == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.frame_container_1;
      FrameLayout frameContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer1 == null) {
        break missingId;
      }

      id = R.id.frame_container_2;
      FrameLayout frameContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer2 == null) {
        break missingId;
      }

      id = R.id.frame_container_3;
      FrameLayout frameContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer3 == null) {
        break missingId;
      }

      id = R.id.frame_container_4;
      FrameLayout frameContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer4 == null) {
        break missingId;
      }

      id = R.id.frame_container_5;
      FrameLayout frameContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer5 == null) {
        break missingId;
      }

      id = R.id.frame_container_6;
      FrameLayout frameContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer6 == null) {
        break missingId;
      }

      id = R.id.frame_container_7;
      FrameLayout frameContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer7 == null) {
        break missingId;
      }

      id = R.id.frame_container_8;
      FrameLayout frameContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer8 == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.icon_image_1;
      ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.icon_image_2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.linear_container_1;
      LinearLayout linearContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer1 == null) {
        break missingId;
      }

      id = R.id.linear_container_2;
      LinearLayout linearContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer2 == null) {
        break missingId;
      }

      id = R.id.linear_container_3;
      LinearLayout linearContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer3 == null) {
        break missingId;
      }

      id = R.id.linear_container_4;
      LinearLayout linearContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer4 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.segment_view;
      KFCMapSegmentView segmentView = ViewBindings.findChildViewById(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      FrameLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.frame_container_9;
      FrameLayout frameContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer9 == null) {
        break missingId;
      }

      id = R.id.content_coordinator_layout;
      CoordinatorLayout contentCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new CheckoutMapFragmentBinding((ConstraintLayout) rootView, titleText, filterButton1,
          filterButton2, filterButton3, filterButton4, filterButton5, filterButton6, filterButton7,
          filterButton8, chipGroup, filterChip1, filterChip2, filterChip3, filterChip4, filterChip5,
          filterChip6, locateImage, coordinatorLayout, frameContainer1, frameContainer2,
          frameContainer3, frameContainer4, frameContainer5, frameContainer6, frameContainer7,
          frameContainer8, chipScrollView, iconImage1, iconImage2, linearContainer1,
          linearContainer2, linearContainer3, linearContainer4, bottomSheetLayout, mapContainer,
          segmentView, progressBar, pinImage, sheetContainer, frameContainer9,
          contentCoordinatorLayout, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
